// Stand-in for FirebaseRemoteConfigSettings and its Builder: the fetch timeout and the minimum fetch interval, in
// seconds. The inlined build() copies the builder's fields into a new settings object.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds = 60;
    public long minimumFetchInterval = 43200;

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        public long fetchTimeoutInSeconds = 60;
        public long minimumFetchInterval = 43200;
    }
}
