/*
 * Forwards each received message's text to AdManager.showMessage with the stored context, passing
 * true for both flags. Null messages are dropped.
 */
package app.dialogs;

import android.content.Context;

import app.adconfig.MessageCallback;
import app.adconfig.MessageInfo;

public final class MessageListener extends MessageCallback {
    public final Context context;
    public final AdManager helper;

    public MessageListener(AdManager adHelper, Context context) {
        super();
        this.context = context;
        this.helper = adHelper;
    }

    @Override
    public final void onMessageReceived(MessageInfo message) {
        // Exits function early if message is null
        if (message == null) {
            return;
        }

        String messageBody = message.text;
        // Only the message itself is null-checked, so a null text is passed on as is.
        helper.showMessage(context, messageBody, true, true);
    }
}
