// Stand-in for the Play services Tasks continuation that app.ui.ContentCallbackHandler implements; never reached by the app.
package p7;

public interface a_2 {
    Object l(o_2 task);
}
