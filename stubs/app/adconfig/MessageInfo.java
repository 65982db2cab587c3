// Stand-in for an ads SDK internal that app.dialogs.MessageListener references; never reached by the app.
package app.adconfig;

public class MessageInfo {
    public String text;
}
