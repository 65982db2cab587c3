package app.navigation;

import android.graphics.Color;

/**
 * Alpha of the default drawer scrim color.
 */
public abstract class ScrimConstants {

    /**
     * 0x99 is 153 of 255, about 60% opaque.
     */
    public static final int scrimAlpha = Color.alpha(0x99000000);

}
