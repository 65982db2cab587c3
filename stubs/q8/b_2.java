// Stand-in for an offset expression that app.navigation.DynamicHolder builds; never reached by the app.
package q8;

public class b_2 implements d_2 {
    public b_2(double offset, d_2 target) {
    }
}
