// Stand-in for an AndroidX internal that app.navigation.AnimationDispatcher references; never reached by the app.
package r0;

public class f1_2 {
    public f1_2 a;

    public void d(float fraction) {
    }
}
