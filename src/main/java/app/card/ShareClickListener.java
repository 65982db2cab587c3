/*
 * Serves the copy and share icons of a quote row. Mode 0 copies and every other mode shares. Both
 * paths animate the tapped icon and register a user action. Both build the same message: the quote
 * text, a blank line, the share line resource, a newline and the short app link. Copy puts that
 * message on the clipboard and shows a short Marathi toast. Share offers it through a system
 * chooser with the app name as subject. Any exception is recorded to Crashlytics so the tap never
 * crashes the app.
 */
package app.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.application.marathisuvicharanddinvishesh.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final QuoteAdapter adapter;
    public final SvanirmitiViewHolder holder;
    /**
     * The quote body, placed first in the message.
     */
    public final String text;

    public ShareClickListener(QuoteAdapter quoteAdapter, SvanirmitiViewHolder SvanirmitiViewHolder, String str, int i) {
        this.mode = i;
        this.adapter = quoteAdapter;
        this.holder = SvanirmitiViewHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = adapter.context;
                try {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.copyIcon.startAnimation(loadAnimation);
                    adapter.app.registerUserAction();
                    // For text "A" the message reads "A", blank line, the share line, newline, the
                    // short link.
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.text);
                    sb.append("\n\n");
                    sb.append(context.getResources().getString(R.string.share_branch1));
                    sb.append("\n");
                    sb.append(context.getResources().getString(R.string.app_link_short));
                    String sb2 = sb.toString();
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", sb2));
                    Toast.makeText(context, "सुविचार क्लिपबोर्डवर कॉपी केला", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    return;
                }
            default:
                Context context2 = adapter.context;
                try {
                    Animation loadAnimation = AnimationUtils.loadAnimation(context2, R.anim.button_click_animation);
                    this.holder.shareIcon.startAnimation(loadAnimation);
                    adapter.app.registerUserAction();
                    // A plain-text ACTION_SEND can be taken by any app that accepts text. Wrapping
                    // it in a chooser titled "Share via" shows the picker every time, not a
                    // remembered default.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(this.text);
                    sb3.append("\n\n");
                    sb3.append(context2.getResources().getString(R.string.share_branch1));
                    sb3.append("\n");
                    sb3.append(context2.getResources().getString(R.string.app_link_short));
                    String sb = sb3.toString();
                    intent.putExtra(Intent.EXTRA_SUBJECT, context2.getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, sb);
                    context2.startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    return;
                }
        }
    }
}
