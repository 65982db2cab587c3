// Stand-in for the Google Mobile Ads background initialisation task.
package mobileads;

public class AdInitTask implements Runnable {
    private final MobileAdsInitializer initializer;

    public AdInitTask(MobileAdsInitializer initializer, int kind) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.initializeAds();
    }
}
