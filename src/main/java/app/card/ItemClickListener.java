/*
 * Handles taps on one Mhani row, with actionType picking the action: 0 opens RandomActivity for
 * the item's id, 1 copies the text, and 2 or any other value shares it through a chooser. Each
 * branch animates the tapped view, then calls registerUserAction on the application before doing
 * its work. Copy and share send the same text: the description followed by a share line and a
 * short app link taken from resources.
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
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.models.Mhani;

public final class ItemClickListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final MhaniViewHolder holder;
    public final Mhani item;
    /**
     * QuoteAdapter.onBindViewHolder attaches 0 to the card, 1 to the copy button and 2 to the
     * share button.
     */
    public final int actionType;

    public ItemClickListener(QuoteAdapter adapter, MhaniViewHolder holder, Mhani item, int actionType) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        // Each branch catches every Exception and hands it to FirebaseCrashlytics instead of letting it
        // propagate.
        Context context;
        switch (this.actionType) {
            case 0:
                context = this.adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.cardView.startAnimation(animation);
                    // This runs before the intent is built, so if it throws, the activity is not
                    // started and the exception is only recorded.
                    this.adapter.app.registerUserAction();
                    Intent intent = new Intent(context, RandomActivity.class);
                    intent.putExtra("dataType", "selectedMhani");
                    // The id goes in as a String extra, so the receiving activity has to read it
                    // with getStringExtra.
                    intent.putExtra("selectedID", String.valueOf(item.id));
                    context.startActivity(intent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                context = this.adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.copyButton.startAnimation(animation);
                    this.adapter.app.registerUserAction();
                    // The text is the description, a blank line, the share_branch4 string, a
                    // newline, then app_link_short. The share branch builds the same string, so a
                    // change here needs the same change there.
                    String copyText = item.description + "\n\n" +
                            context.getResources().getString(R.string.share_branch4) +
                            "\n" + context.getResources().getString(R.string.app_link_short);
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", copyText);
                    clipboard.setPrimaryClip(clip);
                    // The toast appears only if every step above succeeded.
                    Toast.makeText(context, "म्हण क्लिपबोर्डवर कॉपी केली", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            default:
                context = this.adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.shareButton.startAnimation(animation);
                    this.adapter.app.registerUserAction();

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    String shareContent = item.description + "\n\n" +
                            context.getResources().getString(R.string.share_branch4) +
                            "\n" + context.getResources().getString(R.string.app_link_short);

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                    // createChooser shows the system picker even when a default share target
                    // exists.
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
        }
    }
}
