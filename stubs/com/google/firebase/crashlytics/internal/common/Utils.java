// Stand-in for Crashlytics' task await helper that app.navigation.DynamicHolder calls; never reached by the app.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public final class Utils {
    public static Object awaitEvenIfOnMainThread(Task task) throws TimeoutException {
        return task.getResult();
    }
}
