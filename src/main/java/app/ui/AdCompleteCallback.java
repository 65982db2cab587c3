package app.ui;

/**
 * Called on every path of showAdIfAvailable except when an ad is already showing.
 */
public interface AdCompleteCallback {
    /**
     * Method to be invoked when an app open ad has completed showing or if it fails to show.
     */
    void onComplete();
}
