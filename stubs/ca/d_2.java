// Stand-in for a Firebase In-App Messaging component that app.navigation.DynamicHolder fills; never reached by the app.
package ca;

public class d_2 {
    public Object v, w, x, y, z, A, B;

    public d_2(int kind) {
    }
}
