/*
 * Dialog click listener whose action is chosen by caseId. onClick sends cases 0 to 3 to their own
 * handler and every other value to handleFifth. Each handler has an empty body, so a click runs no
 * code of its own whichever case is set.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * OnClickListener which does nothing.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    // Shared instance for case 4.
    public static final NoOpClickListener INSTANCE = new NoOpClickListener(4);
    /**
     * Chosen once at construction and never changed; INSTANCE uses 4, which reaches the default
     * branch.
     */
    public final int caseId;

    public NoOpClickListener(int caseIdIn) {
        caseId = caseIdIn;
    }

    /**
     * Receives the dialog and clicked button id, and neither is read.
     */
    private final void handleFirst(final DialogInterface dialog, final int id) {
    }

    private final void handleSecond(final DialogInterface dialog, final int id) {
    }

    private final void handleThird(final DialogInterface dialog, final int id) {
    }

    private final void handleFourth(final DialogInterface dialog, final int id) {
    }

    private final void handleFifth(final DialogInterface dialog, final int id) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Any caseId outside 0 to 3, including negative values, falls to the default branch.
        switch (caseId) {
            case 0: {
                handleFirst(dialog, id);
                return;
            }
            case 1: {
                handleSecond(dialog, id);
                return;
            }
            case 2: {
                handleThird(dialog, id);
                return;
            }
            case 3: {
                handleFourth(dialog, id);
                return;
            }
            default: {
                handleFifth(dialog, id);
                return;
            }
        }
    }
}
