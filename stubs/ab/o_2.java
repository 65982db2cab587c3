// Stand-in for the Firebase In-App Messaging display callbacks that app.listeners.ActionClickListener and app.navigation.DynamicHolder call; never reached by the app.
package ab;

import qa.r_2;
import qa.t_2;

public class o_2 implements t_2 {
    public Object C;
    public boolean v;
    public Object y;

    public static void j(Object completable, Object scheduler) {
    }

    public void h(String reason) {
    }

    public void e() {
    }

    public void k(r_2 reason) {
    }
}
