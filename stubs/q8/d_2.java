// Stand-in for an expression type that app.navigation.DynamicHolder negates; never reached by the app.
package q8;

public interface d_2 {
}
