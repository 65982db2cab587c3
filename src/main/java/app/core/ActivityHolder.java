/*
 * Wraps one Activity reference in a final field that the constructor sets once.
 */
package app.core;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
