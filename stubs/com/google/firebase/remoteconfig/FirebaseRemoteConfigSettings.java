// Stand-in for FirebaseRemoteConfigSettings and its Builder: the fetch timeout and the minimum fetch interval, in
// seconds. The inlined build() copies the builder's fields into a new settings object.
package com.google.firebase.remoteconfig;

import static com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

public class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds = 60;
    public long minimumFetchInterval = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        public long fetchTimeoutInSeconds = 60;
        public long minimumFetchInterval = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
