// Stand-in for an ads SDK internal that app.dialogs.MotionChoiceListener references; never reached by the app.
package mobileads;

public class GestureSettings {
    public void setGesture(MotionGesture gesture, boolean save) {
    }
}
