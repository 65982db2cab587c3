// Stand-in for an ads SDK request tracker that app.navigation.DynamicHolder reports to; never reached by the app.
package t5;

public class d_2 {
    public final d_2 C = this;

    public void b(long elapsed, int httpStatusCode) {
    }

    public void e(int exceptionType, long elapsed, Object first, Object second, String message) {
    }
}
