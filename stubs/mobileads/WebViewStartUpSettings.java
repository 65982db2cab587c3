// Stand-in for an ads SDK WebView start-up settings holder that app.navigation.DynamicHolder reads; never reached by the app.
package mobileads;

public class WebViewStartUpSettings {
    public boolean runUiThreadStartUpTasks;
    public Object backgroundExecutor;
}
