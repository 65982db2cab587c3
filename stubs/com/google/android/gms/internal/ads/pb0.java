// Stand-in for an ads SDK internal that app.dialogs.MotionChoiceListener references; never reached by the app.
package com.google.android.gms.internal.ads;

public enum pb0 {
    NONE, SHAKE, FLICK
}
