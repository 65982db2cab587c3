// Stand-in for an ads SDK internal that app.dialogs.DisplayCutoutHelper and DisplayCutoutInsetsListener reference; never reached by the app.
package mobileads;

public class StringBuilders {
    public static String appendAndToString(int last, String separator, StringBuilder sb) {
        return null;
    }
}
