package app.ads.client;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Implemented by classes that write their data to a {@link JsonWriter}.
 */
public interface JsonSerializable {
    void writeJson(JsonWriter writer) throws IOException;
}
