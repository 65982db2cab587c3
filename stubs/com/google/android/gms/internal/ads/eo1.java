// Stand-in for the Firebase Remote Config ConfigContainer builder.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.ConfigFactory;

public class eo1 {
    public JSONObject b = new JSONObject();

    public ConfigFactory a() throws JSONException {
        return new ConfigFactory(b);
    }
}
