// Stand-in for an ads SDK internal that app.dialogs.MessageListener references; never reached by the app.
package app.adconfig;

public abstract class MessageCallback {
    public abstract void onMessageReceived(MessageInfo message);
}
