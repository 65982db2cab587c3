/*
 * Holds one DinvisheshActivity reference, set once by the constructor and never reassigned.
 */
package app.ui;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;

public final class ActivityHolder {
    public final DinvisheshActivity activity;

    public ActivityHolder(DinvisheshActivity dinvisheshActivity) {
        this.activity = dinvisheshActivity;
    }
}
