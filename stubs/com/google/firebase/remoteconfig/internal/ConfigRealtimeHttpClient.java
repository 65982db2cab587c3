// Stand-in for the Firebase Remote Config realtime client that app.tasks.DispatchRunnable's merged cases reference;
// never reached by the app.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.ScheduledExecutorService;

public class ConfigRealtimeHttpClient {
    public boolean isHttpConnectionRunning;
    public ConfigMetadataClient metadataClient;
    public Object clock;
    public Object firebaseInstallations;
    public ScheduledExecutorService scheduledExecutorService;

    public boolean canMakeHttpStreamConnection() {
        return false;
    }

    public void retryHttpConnectionWhenBackoffEnds() {
    }
}
