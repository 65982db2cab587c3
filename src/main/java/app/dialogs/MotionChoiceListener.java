/*
 * Confirm-button listener for a motion-gesture dialog. It reads the index held in a shared
 * AtomicInteger, maps it to a MotionGesture on the owner's GestureSettings, then dismisses the
 * owner.
 */
package app.dialogs;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import mobileads.GestureSettings;
import mobileads.MotionGesture;

public final class MotionChoiceListener implements DialogInterface.OnClickListener{

    public final SettingsOwner owner;
    /**
     * Holds the selected index, which is written elsewhere and read only when this listener fires.
     */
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
	GestureSettings gestureSettings = owner.settings;
	// When choice equals noneValue, the settings are left unchanged. Any value other than the
	// shake and flick values stores MotionGesture.NONE.
	if(this.choice.get() != this.noneValue){
	// The choice is compared against each value in turn. For example, with noneValue -1,
	// shakeValue 0 and flickValue 1, a stored 1 saves FLICK and a stored 5 saves NONE.
	if (this.choice.get() == this.shakeValue) {
        gestureSettings.setGesture(MotionGesture.SHAKE, true);
        } else if (this.choice.get() == this.flickValue) {
        gestureSettings.setGesture(MotionGesture.FLICK, true);
        } else {
        gestureSettings.setGesture(MotionGesture.NONE, true);
        }
	}
	// Runs on every click, whether or not the settings were changed.
	owner.dismiss();
	}	
}
