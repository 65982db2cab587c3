// Stand-in for the ads SDK gesture setting that app.dialogs.MotionChoiceListener stores; never reached by the app.
package mobileads;

public class GestureSettings {
    public void setGesture(MotionGesture gesture, boolean save) {
    }
}
