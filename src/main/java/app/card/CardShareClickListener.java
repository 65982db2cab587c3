/*
 * Handles taps on a quote row backed by a Kodi item, with the branch chosen by action. Action 0
 * opens RandomActivity for the item, action 1 reveals the item's answer, action 2 copies the
 * description with a share footer to the clipboard, and any other value opens a system share
 * chooser. Every branch records the user action on host.app. Any exception inside a branch goes to
 * Crashlytics instead of propagating out of onClick.
 */
package app.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.models.Kodi;

public final class CardShareClickListener implements View.OnClickListener {
    public final int         action;
    public final Kodi        item;
    public final ItemViewHolder holder;
    public final QuoteAdapter   host;

    /**
     * The parameter order (host, holder, item, action) differs from the field order. The action
     * value is fixed for the listener's lifetime.
     */
    public CardShareClickListener(QuoteAdapter host, ItemViewHolder holder, Kodi item, int action) {
        this.action = action;
        this.host   = host;
        this.holder = holder;
        this.item   = item;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Context context = host.context;
                try {
                    // The click animation plays on the whole card before RandomActivity starts.
                    Animation shake = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    holder.cardView.startAnimation(shake);
                    host.app.registerUserAction();
                    Intent intent = new Intent(context, RandomActivity.class);
                    intent.putExtra("dataType", "selectedKodi");
                    // The numeric id travels as a String extra, so the receiving side has to parse
                    // it back.
                    intent.putExtra("selectedID", String.valueOf(item.id));
                    context.startActivity(intent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;

            case 1:
                TextView tv = holder.answerView;
                try {
                    host.app.registerUserAction();
                    // The position is only logged; the item used below is the one captured at
                    // construction.
                    int pos = holder.getAdapterPosition();
                    Log.e(host.logTag, String.valueOf(pos));
                    // The answer is shown only while the label still reads the exact placeholder
                    // text. After the swap the text no longer matches, so later taps leave the
                    // answer as it is.
                    if (tv.getText().toString().equals("उत्तर पहा")) {
                        // answer_placeholder is a format string, and item.answer fills its
                        // argument.
                        QuoteAdapter.animateTextChange(host, tv,
                                host.context.getResources()
                                        .getString(R.string.answer_placeholder, item.answer));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;

            case 2:
                Context copyContext = host.context;
                try {
                    Animation shake = AnimationUtils.loadAnimation(copyContext, R.anim.button_click_animation);
                    holder.copyButton.startAnimation(shake);
                    host.app.registerUserAction();
                    // The text is the description, a blank line, the share_branch3 line and
                    // app_link_short. The default branch builds the same text for sharing.
                    String shareText = item.description + "\n\n"
                            + copyContext.getResources().getString(R.string.share_branch3) + "\n"
                            + copyContext.getResources().getString(R.string.app_link_short);
                    ClipboardManager clipboard = (ClipboardManager) copyContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "Copied Text" is only the clip's label; the clipboard content is shareText.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", shareText));
                    Toast.makeText(copyContext, "कोडे क्लिपबोर्डवर कॉपी केले", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;

            // Every action other than 0, 1 and 2 lands here and shares via ACTION_SEND.
            default:
                Context shareContext = host.context;
                try {
                    Animation shake = AnimationUtils.loadAnimation(shareContext, R.anim.button_click_animation);
                    holder.shareButton.startAnimation(shake);
                    host.app.registerUserAction();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareText = item.description + "\n\n"
                            + shareContext.getResources().getString(R.string.share_branch3) + "\n"
                            + shareContext.getResources().getString(R.string.app_link_short);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            shareContext.getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // createChooser makes the system show an app picker on every share rather than
                    // reuse a default handler.
                    shareContext.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
        }
    }
}
