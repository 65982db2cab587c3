/*
 * Handles taps for two kinds of source through one class, using `mode` to decide what each loosely
 * typed field holds. Modes 0 and 1 come from a category menu row and stand for its first and
 * second card. Each logs the chosen name and id from the split arrays, plays the click animation
 * on the card and registers a user action. It then posts a DispatchRunnable carrying this listener
 * to the main thread. Mode 2 finds a public one-View method by name on the view's context chain,
 * caches it and its context, and calls it with the clicked view.
 */
package app.card;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import app.ui.DispatchRunnable;
import app.util.Strings;

import com.application.marathisuvicharanddinvishesh.R;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are set by the menu constructor and pick the array index to read; 2 is set by the
     * View constructor and selects the reflective branch.
     */
    public final int mode;
    /**
     * In modes 0 and 1 this is the menu adapter; in mode 2 it starts null and becomes the context
     * where the handler method was found.
     */
    public Object owner;
    public final Object source;
    /**
     * Either the split category-id array (modes 0 and 1) or the handler method name (mode 2).
     */
    public final Serializable payload;
    /**
     * Holds the card to animate in modes 0 and 1; in mode 2 it is the cached Method, null until
     * the first click resolves it.
     */
    public Object view;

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
                // Mode 0 reads index 0 of both split arrays, the first card's name and id.
                sb.append(((String[]) this.source)[0]);
                sb.append(" SelectedCategoryId : ");
                sb.append(((String[]) this.payload)[0]);
                Log.i(suvicharMenuAdapter.tag, sb.toString());
                Animation loadAnimation = AnimationUtils.loadAnimation(suvicharMenuAdapter.activity, R.anim.button_click_animation);
                ((CardView) this.view).startAnimation(loadAnimation);
                suvicharMenuAdapter.application.registerUserAction();
                // The dispatch is queued slightly before the animation ends; for example, a 300 ms
                // animation gives a 280 ms delay.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(17, this), loadAnimation.getDuration() - 20);
                return;
            case 1:
                SuvicharMenuAdapter suvicharMenuAdapter2 = (SuvicharMenuAdapter) this.owner;
                StringBuilder sb2 = new StringBuilder("SelectedCategory :");
                // Mode 1 reads index 1, the second card's name and id, so both arrays need at
                // least two elements.
                sb2.append(((String[]) this.source)[1]);
                sb2.append(" SelectedCategoryId : ");
                sb2.append(((String[]) this.payload)[1]);
                Log.i(suvicharMenuAdapter2.tag, sb2.toString());
                Animation loadAnimation2 = AnimationUtils.loadAnimation(suvicharMenuAdapter2.activity, R.anim.button_click_animation);
                ((CardView) this.view).startAnimation(loadAnimation2);
                suvicharMenuAdapter2.application.registerUserAction();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(18, this), loadAnimation2.getDuration() - 20);
                return;
            default:
                // Resolves the android:onClick handler by walking the view's context chain
                View view2 = (View) this.source;
                // The search runs only on the first click; later clicks reuse the Method and
                // context cached in `view` and `owner`.
                if (((Method) this.view) == null) {
                    Context context = view2.getContext();
                    String methodName = (String) this.payload;
                    Method method = null;
                    while (true) {
                        if (context == null) {
                            break;
                        }
                        try {
                            // A restricted context is not searched, but the loop still moves on to
                            // its base context.
                            if (!context.isRestricted()) {
                                // getMethod matches only public methods, inherited ones included,
                                // that take exactly one View. A miss throws NoSuchMethodException,
                                // which is swallowed so the search continues.
                                Method found = context.getClass().getMethod(methodName, android.view.View.class);
                                if (found != null) {
                                    this.view = found;
                                    this.owner = context;
                                    method = found;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                        // Each step unwraps one ContextWrapper layer. A context that is not a
                        // wrapper ends the chain after it has been checked.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }
                    if (method == null) {
                        int id = view2.getId();
                        String idText;
                        // An id of -1 means the view has no id, so the message leaves out the id
                        // part.
                        if (id == -1) {
                            idText = "";
                        } else {
                            StringBuilder sb3 = new StringBuilder(" with id '");
                            sb3.append(view2.getContext().getResources().getResourceEntryName(id));
                            sb3.append("'");
                            idText = sb3.toString();
                        }
                        StringBuilder sb4 = Strings.builderOf("Could not find method ", methodName, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ");
                        sb4.append(view2.getClass());
                        sb4.append(idText);
                        throw new IllegalStateException(sb4.toString());
                    }
                }
                try {
                    ((Method) this.view).invoke((Context) this.owner, view);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
        }
    }

    /**
     * `owner` and `view` stay null here so that the first onClick does the lookup.
     */
    public CategoryClickListener(View view, String methodName) {
        this.mode = 2;
        this.source = view;
        this.payload = methodName;
    }
}
