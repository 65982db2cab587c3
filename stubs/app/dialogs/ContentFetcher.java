// Stand-in for the Google Mobile Ads content-hash fetcher: disabled.
package app.dialogs;

import com.google.android.gms.internal.ads.ce_2;

public class ContentFetcher {
    public final boolean enabled = false;
    public final Object lock = new Object();
    public ce_2 hashThread;

    public boolean hasContent() {
        return false;
    }

    public boolean hasContentHash() {
        return false;
    }
}
