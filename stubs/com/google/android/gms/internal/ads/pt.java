// Stand-in for an ads SDK internal that app.dialogs.DisplayCutoutHelper and DisplayCutoutInsetsListener reference; never reached by the app.
package com.google.android.gms.internal.ads;

import app.dialogs.ContentFetcher;

public class pt {
    public ContentFetcher g() {
        return new ContentFetcher();
    }
}
