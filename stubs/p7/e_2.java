// Stand-in for the Play services Tasks completion listener that app.navigation.DynamicHolder implements; never reached by the app.
package p7;

public interface e_2 {
    void q(o_2 task);
}
