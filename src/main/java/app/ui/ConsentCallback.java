/*
 * Dispatches the result of the consent form flow by kind. Only kind 0 does anything: it shows a
 * non-null form error as a short toast through the activity of an AppInfoClickListener.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.ump.FormError;

/**
 * Kind 0 expects target to be an AppInfoClickListener.
 */
public final class ConsentCallback {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }

    public final void onConsentResult(FormError formError) {
        switch(this.kind) {
            case 0:
               // A null error means the flow finished without a problem, so nothing is shown.
               // Every other kind ignores the result completely.
               if(formError!=null) {
                    String str=formError.message;
                    Toast.makeText(((AppInfoClickListener)this.target).activity.activityContext,str,Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
