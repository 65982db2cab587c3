// Stand-in for the Play services task completion source that app.navigation.DynamicHolder completes; never reached by the app.
package p7;

public class h {
    public o_2 a;
}
