// Stand-in for an ads SDK network request listener that app.navigation.DynamicHolder implements; never reached by the app.
package mobileads;

public interface NetworkRequestListener {
    void onResponse(long startMillis, int httpStatusCode);

    void onException(int exceptionType, long startMillis, String message);
}
