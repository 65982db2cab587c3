/*
 * Dialog click listener with no effect. Kinds 0, 1 and 2 each break at once, and any other kind
 * matches no case, so the click does nothing whatever kind was given.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpClickHandler implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpClickHandler(int kind) {
        this.kind = kind;
    }

    private final void doNothing(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes on its own; no further action is taken
        switch (kind) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;
        }
    }
}
