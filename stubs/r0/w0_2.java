// Stand-in for an AndroidX internal that app.navigation.AnimationDispatcher references; never reached by the app.
package r0;

public class w0_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
