// Stand-in for the Firebase Remote Config metadata client: frcMetadata holds the settings. Its realtime backoff
// metadata is read only by app.tasks.DispatchRunnable's merged cases, which the app never reaches.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public RealtimeBackoffMetadata getRealtimeBackoffMetadata() {
        return null;
    }

    public static class RealtimeBackoffMetadata {
        public Date backoffEndTime;
    }
}
