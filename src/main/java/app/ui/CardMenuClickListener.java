/*
 * Click listener for the main screen's menu cards. Each click gives visual feedback on the tapped
 * card and defers the real work to a runnable, so the action happens just as the animation
 * finishes. The kind chosen at construction selects which runnable class and code are posted. The
 * runnable receives the listener itself, including its public activity and card fields.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;

/**
 * Each kind animates the card, calls app.registerUserAction(), then posts its action to the main looper 20 ms
 * before the click animation ends.
 */
public final class CardMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final CardView card;

    public CardMenuClickListener(MainActivity activity, CardView card, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        Animation animation;
        // Kinds 0 to 2 post an app.tasks.DispatchRunnable and kind 3 and above an app.ui one. Each
        // runnable receives this listener.
        switch (kind) {
            case 0:
                // The animation is loaded fresh on every click, and its duration sets the delay.
                // For example, a 300 ms animation posts the runnable after 280 ms.
                animation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                card.startAnimation(animation);
                // registerUserAction runs at click time, ahead of the delayed action.
                activity.app.registerUserAction();
                // Kinds 0, 1 and 2 map to codes 27, 28 and 29 of app.tasks.DispatchRunnable.
                new Handler(Looper.getMainLooper()).postDelayed(new app.tasks.DispatchRunnable(27, this), animation.getDuration() - 20);
                break;

            case 1:
                animation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                card.startAnimation(animation);
                activity.app.registerUserAction();
                new Handler(Looper.getMainLooper()).postDelayed(new app.tasks.DispatchRunnable(28, this), animation.getDuration() - 20);
                break;

            case 2:
                animation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                card.startAnimation(animation);
                activity.app.registerUserAction();
                new Handler(Looper.getMainLooper()).postDelayed(new app.tasks.DispatchRunnable(29, this), animation.getDuration() - 20);
                break;

            case 3:
                animation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                card.startAnimation(animation);
                activity.app.registerUserAction();
                // Kind 3 uses code 1 of the app.ui DispatchRunnable. Every other kind falls to the
                // default branch and uses code 2.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, this), animation.getDuration() - 20);
                break;

            default:
                animation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                card.startAnimation(animation);
                activity.app.registerUserAction();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(2, this), animation.getDuration() - 20);
                break;
        }
    }
}
