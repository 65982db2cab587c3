// Stand-in for the Firebase JSON encoder context (firebase-encoders-json, not on the class path, and not public) that app.navigation.DynamicHolder builds; never reached by the app.
package json;

import java.io.IOException;
import java.io.Writer;

public class JsonValueObjectEncoderContext {
    public final Writer jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder,
            Object ignoreNullValues) {
        this.jsonWriter = writer;
    }

    public void add(Object value) throws IOException {
    }

    public void maybeUnNest() throws IOException {
    }
}
