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

import java.io.Serializable;

/**
 * Modes 0 and 1 handle the left and right card of a menu row.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int mode;
    public Object owner;
    public final Object source;
    public final Serializable payload;
    public Object view;

    /**
     * source holds the row's split category names and payload the matching split ids; the mode
     * picks index 0 or 1.
     */
    public CategoryClickListener(SuvicharMenuAdapter suvicharMenuAdapter, String[] strArr, String[] strArr2, CardView cardView, int i) {
        this.mode = i;
        this.owner = suvicharMenuAdapter;
        this.source = strArr;
        this.payload = strArr2;
        this.view = cardView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SuvicharMenuAdapter suvicharMenuAdapter = (SuvicharMenuAdapter) this.owner;
                StringBuilder sb = new StringBuilder("SelectedCategory :");
                sb.append(((String[]) this.source)[0]);
                sb.append(" SelectedCategoryId : ");
                sb.append(((String[]) this.payload)[0]);
                Log.i(suvicharMenuAdapter.tag, sb.toString());
                Animation loadAnimation = AnimationUtils.loadAnimation(suvicharMenuAdapter.activity, R.anim.button_click_animation);
                ((CardView) this.view).startAnimation(loadAnimation);
                suvicharMenuAdapter.application.registerUserAction();
                // Dispatch runs 20 ms before the click animation ends; a 200 ms animation would
                // dispatch at 180 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(17, this), loadAnimation.getDuration() - 20);
                return;
            case 1:
                SuvicharMenuAdapter suvicharMenuAdapter2 = (SuvicharMenuAdapter) this.owner;
                StringBuilder sb2 = new StringBuilder("SelectedCategory :");
                sb2.append(((String[]) this.source)[1]);
                sb2.append(" SelectedCategoryId : ");
                sb2.append(((String[]) this.payload)[1]);
                Log.i(suvicharMenuAdapter2.tag, sb2.toString());
                Animation loadAnimation2 = AnimationUtils.loadAnimation(suvicharMenuAdapter2.activity, R.anim.button_click_animation);
                ((CardView) this.view).startAnimation(loadAnimation2);
                suvicharMenuAdapter2.application.registerUserAction();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(18, this), loadAnimation2.getDuration() - 20);
                return;
        }
    }
}
