// Stand-in for the ads SDK gestures (none, shake, flick) that app.dialogs.MotionChoiceListener chooses from; never reached by the app.
package mobileads;

public enum MotionGesture {
    NONE, SHAKE, FLICK
}
