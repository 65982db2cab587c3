/*
 * Handles a tap on one card of the single-card menu. It logs the item and id at the stored
 * position, plays the click animation and registers a user action. It then posts a
 * DispatchRunnable with code 19 carrying this listener to the main thread.
 */
package app.card;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import app.ui.DispatchRunnable;

import com.application.marathisuvicharanddinvishesh.R;

public final class VicharvantClickListener implements View.OnClickListener {
    public final SuvicharVicharvantMenuAdapter owner;
    /**
     * Fixed when the row is bound; it indexes both `items` and `categoryIds` of the owner.
     */
    public final int position;
    public final CardView cardView;

    public VicharvantClickListener(SuvicharVicharvantMenuAdapter suvicharVicharvantMenuAdapter, int i, CardView cardView) {
        this.owner = suvicharVicharvantMenuAdapter;
        this.position = i;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        StringBuilder sb = new StringBuilder("SelectedCategory :");
        sb.append(owner.items[i]);
        sb.append(" SelectedCategoryId : ");
        sb.append(owner.categoryIds[i]);
        Log.i(owner.tag, sb.toString());
        Animation loadAnimation = AnimationUtils.loadAnimation(owner.activity, R.anim.button_click_animation);
        this.cardView.startAnimation(loadAnimation);
        owner.application.registerUserAction();
        // The dispatch is queued 20 ms before the animation ends; for example, a 300 ms animation
        // gives a 280 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(19, this), loadAnimation.getDuration() - 20);
    }
}
