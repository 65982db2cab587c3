// Stand-in for a fixed expression that app.navigation.DynamicHolder leaves as it is; never reached by the app.
package q8;

public class j_2 implements d_2 {
}
