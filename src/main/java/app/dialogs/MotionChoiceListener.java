package app.dialogs;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.sb0;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The clicked index is ignored. The index last stored in choice is applied to owner.settings, and
 * the dialog is always dismissed.
 */
public final class MotionChoiceListener implements DialogInterface.OnClickListener{

    public final SettingsOwner owner;
    public final AtomicInteger choice;
    public final int noneValue;
    public final int shakeValue;
    public final int flickValue;
	
	public MotionChoiceListener(SettingsOwner settingsDialog, AtomicInteger
	choice, int noneValue, int shakeValue, int flickValue) {
	  this.owner = settingsDialog;
      this.choice = choice;
      this.noneValue = noneValue;
	  this.shakeValue = shakeValue;
	  this.flickValue = flickValue;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
	sb0 gestureSettings = owner.settings;
	// When choice equals noneValue, the settings are left unchanged. Any value other than the
	// shake and flick values stores pb0.NONE.
	if(this.choice.get() != this.noneValue){
	if (this.choice.get() == this.shakeValue) {
        gestureSettings.h(pb0.SHAKE, true);
        } else if (this.choice.get() == this.flickValue) {
        gestureSettings.h(pb0.FLICK, true);
        } else {
        gestureSettings.h(pb0.NONE, true);
        }
	}
	owner.dismiss();
	}	
}
