// Stand-in for an ads SDK internal that app.dialogs.MotionChoiceListener references; never reached by the app.
package mobileads;

public enum MotionGesture {
    NONE, SHAKE, FLICK
}
