// Stand-in for a JSON encoder configuration that app.navigation.DynamicHolder reads; never reached by the app.
package la;

public class d_2 {
    public Object a, b, c, d;
}
