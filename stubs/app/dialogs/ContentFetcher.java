// Stand-in for the Google Mobile Ads content-hash fetcher: disabled.
package app.dialogs;

import mobileads.ContentHashThread;

public class ContentFetcher {
    public final boolean enabled = false;
    public final Object lock = new Object();
    public ContentHashThread hashThread;

    public boolean hasContent() {
        return false;
    }

    public boolean hasContentHash() {
        return false;
    }
}
