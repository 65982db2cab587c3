// Stand-in for the Firebase JSON encoder builder (firebase-encoders-json, not on the class path) whose private settings app.navigation.DynamicHolder reads; never reached by the app.
package json;

public class JsonDataEncoderBuilder {
    public Object objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues;
}
