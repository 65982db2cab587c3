// Stand-in for a platform-compat internal that app.counters.FirstCounter and SecondCounter reference; never reached by the app.
package compat;

public class PlatformValues {
    public static int getFirstValue() {
        return 0;
    }

    public static int getSecondValue() {
        return 0;
    }
}
