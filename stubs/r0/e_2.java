// Stand-in for an ads SDK network request listener that app.navigation.DynamicHolder implements; never reached by the app.
package r0;

public interface e_2 {
    void g(long startMillis, int httpStatusCode);

    void h(int exceptionType, long startMillis, String message);
}
