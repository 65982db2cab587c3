// Stand-in for the dependency-injection provider type that app.navigation.DynamicHolder wires; never reached by the app.
package ta;

public interface b_2 {
}
