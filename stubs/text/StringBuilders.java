// Stand-in for the build's shared StringBuilder append helpers that app.ads.client.VersionInfo calls to build its version name
// and app.dialogs.DisplayCutoutInsetsListener its cutout string; never reached by the app.
package text;

public class StringBuilders {
    public static void append(StringBuilder sb, String prefix, int first, String separator, int second) {
    }

    public static String build(StringBuilder sb, String separator, String suffix) {
        return sb.toString();
    }

    public static String appendAndToString(int last, String separator, StringBuilder sb) {
        return null;
    }
}
