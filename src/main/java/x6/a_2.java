package x6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup under the name the generated binding code calls. */
public final class a_2 {
    public static View h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
