/*
 * Handles taps on one user-created item's card and buttons. actionType is fixed at construction
 * and picks the action: 0 opens RandomActivity with the item's text, 1 copies the text, 2 shares
 * it through a chooser, 3 opens an edit dialog, and any other value takes the debounced
 * delete-button path. Every branch first plays the same click animation on its holder view and
 * wraps its work in a try that records any Exception with FirebaseCrashlytics. The edit and delete
 * paths only start work here: EditConfirmListener queues the edit once the dialog is confirmed,
 * and the delete path queues a DispatchRunnable on the adapter's executor.
 */
package app.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.models.OwnCreation;
import app.ui.DispatchRunnable;
import app.ui.NoOpClickHandler;

public final class ActionClickListener implements View.OnClickListener {
    public final SvanirmitiAdapter adapter;
    public final OwnCreation item;
    /**
     * Chosen by whoever attaches the listener. Values 0 to 3 each pick a fixed branch in onClick,
     * and every other value takes the default branch.
     */
    public final int actionType;
    public final OwnCreationViewHolder holder;


    public ActionClickListener(SvanirmitiAdapter adapter, OwnCreationViewHolder holder, OwnCreation item, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Context context;
        switch (this.actionType) {
            case 0:
                context = adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.cardView.startAnimation(animation);
                    Intent intent = new Intent(context, RandomActivity.class);
                    intent.putExtra("dataType", "ownCreation");
                    // String.valueOf turns a null description into the text "null", so this extra
                    // is never null.
                    intent.putExtra("message", String.valueOf(item.description));
                    context.startActivity(intent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                context = adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.copyButton.startAnimation(animation);
                    String messageContext = item.description;
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", messageContext);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "क्लिपबोर्डवर कॉपी केले", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 2:
                context = adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    this.holder.shareButton.startAnimation(animation);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String messageToShare = item.description;
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, messageToShare);
                    // createChooser shows the system picker every time instead of going straight
                    // to a default sharing app.
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 3:
                context = adapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    holder.editButton.startAnimation(animation);
                    EditText dialogEditText = new EditText(context);
                    dialogEditText.setHint("कृपया येथे टाइप करा");
                    // Pre-filling the field with the current description lets the user change the
                    // existing text instead of retyping it.
                    dialogEditText.setText(item.description);
                    dialogEditText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.primary));
                    dialogEditText.setHintTextColor(ContextCompat.getColor(context, R.color.grey_600));
                    AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    alert.setTitle(context.getResources().getString(R.string.branch_title5));
                    alert.setIcon(R.drawable.edit_48px);
                    alert.setView(dialogEditText);
                    // EditConfirmListener reads the EditText only when this button is pressed, so
                    // it gets whatever the user typed by then.
                    alert.setPositiveButton("पूर्ण करा", new EditConfirmListener(this, dialogEditText, item, holder));
                    alert.setNegativeButton("रद्द करा", new NoOpClickHandler(3));
                    // Being cancelable lets the back button or a tap outside dismiss the dialog,
                    // and that path queues no EditTask.
                    alert.setCancelable(true);
                    alert.create().show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            default:
                // Ignore taps that follow the previous one within 300 ms
                long currentTime = System.currentTimeMillis();
                // adapter.timestamp is shared by every listener of the adapter, so a delete tap on
                // any row within 300 ms of the last accepted one is dropped. With the last tap at
                // 1000 ms, a tap at 1250 gives 250 and returns, while a tap at 1310 gives 310 and
                // proceeds.
                if (currentTime - adapter.timestamp < 300) {
                    return;
                }
                // The timestamp is set before the try, so a tap whose work then fails still starts
                // a new 300 ms window.
                adapter.timestamp = currentTime;
                try {
                    Animation deleteAnimation = AnimationUtils.loadAnimation(adapter.context, R.anim.button_click_animation);
                    this.holder.deleteButton.startAnimation(deleteAnimation);
                    // The queued work runs on the adapter's executor rather than inside onClick.
                    adapter.executor.execute(new DispatchRunnable(15, this));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
        }
    }
}
