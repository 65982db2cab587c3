/*
 * Dialog click listener whose action is chosen by kind: kind 0 stores the clicked index in an
 * AtomicInteger target, kind 1 dismisses a SettingsOwner target, and any other kind opens a fixed
 * help page using the target as a Context.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import app.services.AdSdkServices;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

   public DialogClickHandler(final int kind,Object target){
   this.kind = kind;
   this.target = target;
   }
   
   public final void onClick(DialogInterface dialog, int which) {
    switch(this.kind){
     case 0:((AtomicInteger)(this.target)).set(which);
      break;
     case 1:((SettingsOwner) this.target).dismiss();
      break;
     default:AppHelper appHelper = AdSdkServices.instance.appHelper;
             AppHelper.openUri((Context)this.target,Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
      break;
    }
  }

   /**
    * Always sets kind 2, so onClick takes the default branch. The owner argument is not stored.
    */
   public DialogClickHandler(ErrorDialogRunnable owner, Context context){
   this.kind = 2;
   this.target = context;
   }
}
