// Stand-in for a string-building internal that app.ads.client.VersionInfo references; never reached by the app.
package text;

public class PathBuilder {
    public static void append(StringBuilder sb, String prefix, int first, String separator, int second) {
    }

    public static String build(StringBuilder sb, String separator, String suffix) {
        return sb.toString();
    }
}
