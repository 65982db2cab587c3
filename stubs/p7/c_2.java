// Stand-in for the Play services Tasks success listener that app.navigation.DynamicHolder implements; never reached by the app.
package p7;

public interface c_2 {
    void c(Object result);
}
