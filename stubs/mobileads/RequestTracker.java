// Stand-in for an ads SDK request tracker that app.navigation.DynamicHolder reports to; never reached by the app.
package mobileads;

public class RequestTracker {
    public final RequestTracker current = this;

    public void recordResponse(long elapsed, int httpStatusCode) {
    }

    public void recordException(int exceptionType, long elapsed, Object first, Object second, String message) {
    }
}
