// Stand-in for the value source that app.navigation.DynamicHolder reads; never reached by the app.
package q8;

public class i_2 {
    public double i() {
        return 0;
    }
}
