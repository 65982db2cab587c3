/*
 * Listens for the end of an animation, then puts the stored text into a TextView and plays a
 * half-second reveal chosen by mode. Mode 0 shows white text on the swipe-card answer background
 * while turning rotationY from 180 to 360 degrees. Any other mode shows black text on the answer
 * background and slides the view up into place. Both modes also fade the view in. The start and
 * repeat callbacks do nothing.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.application.marathisuvicharanddinvishesh.R;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    public final TextView view;
    public final String text;

    public AnimationEndListener(TextView textView, String text, int mode) {
        this.mode=mode;
        view = textView;
        this.text = text;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch(mode) {
            case 0:
               // Switch cases share one scope, so the default branch reuses this textView variable
               // by assigning to it rather than declaring it again.
               TextView textView = this.view;
               textView.setText(text);
               textView.setTextColor(Color.WHITE);
               textView.setBackgroundResource(R.drawable.background_answer_swipe_card);
               // Ending at 360 degrees leaves the view facing forward, the same as no rotation.
               ObjectAnimator flip = ObjectAnimator.ofPropertyValuesHolder(textView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("rotationY", new float[]{180.0f, 360.0f})});
               flip.setDuration(500);
               flip.setInterpolator(new AccelerateDecelerateInterpolator());
               flip.start();
               Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
               fadeIn.setDuration(500);
               textView.startAnimation(fadeIn);
               break;
            default:
               textView = this.view;
               textView.setText(text);
               textView.setTextColor(Color.BLACK);
               textView.setBackgroundResource(R.drawable.background_answer);
               // The height is read when the animation ends. A 200-pixel view starts 100 pixels
               // lower and rises to 0, while a view of height 0 does not move at all.
               ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationY", new float[]{textView.getHeight() / 2.0f, 0.0f});
               animator.setDuration(500);
               animator.start();
               Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
               alphaAnimation.setDuration(500);
               textView.startAnimation(alphaAnimation);
               break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) { }

    @Override
    public final void onAnimationRepeat(Animation animation) { }
}
