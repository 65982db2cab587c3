/*
 * Swaps which of SuvicharActivity's two lists is on screen and plays the given animation on the
 * list brought in. Phase 0 shows suvicharListView; any other phase shows vicharvantListView.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.application.marathisuvicharanddinvishesh.SuvicharActivity;

public final class AnimationSwapRunnable implements Runnable {
    public final int phase;

    public AnimationSwapRunnable(SuvicharActivity activity, Animation animation, int phase) {
        this.phase = phase;
        this.activity = activity;
        this.animation = animation;
    }

    public final SuvicharActivity activity;

    public final Animation animation;

    
    @Override
    public void run() {
        switch (this.phase) {
            case 0: {
                    // The vicharvant list is hidden with GONE, so it gives up its layout space.
                    activity.vicharvantListView.setVisibility(View.GONE);
                    activity.suvicharListView.setVisibility(View.VISIBLE);
                    activity.suvicharListView.startAnimation(animation);
                }
                break;
            default: {
                    // The suvichar list is hidden with INVISIBLE, unlike phase 0, so it keeps its
                    // layout space while the other list shows.
                    activity.suvicharListView.setVisibility(View.INVISIBLE);
                    activity.vicharvantListView.setVisibility(View.VISIBLE);
                    activity.vicharvantListView.startAnimation(animation);
                }
                break;
        }
    }
}
