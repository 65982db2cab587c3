// Stand-in for FirebaseRemoteConfig: there is no server, so the active values are the defaults the app sets.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import executors.DirectExecutor;

import rollouts.RolloutsSubscriptionsHandler;

public class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public final Map<String, String> activeValues = new HashMap<>();
    public RolloutsSubscriptionsHandler rolloutsHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /**
     * Reads only activeValues and never the defaults cache, unlike the library, which falls back
     * to in-app defaults.
     */
    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value == null ? "" : value;
        }
    }
}
