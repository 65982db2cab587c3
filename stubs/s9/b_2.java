// Stand-in for Firebase Crashlytics under the name the inlined catch blocks call: a() is the instance, b() records.
package s9;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
