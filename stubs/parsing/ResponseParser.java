// Stand-in for an ads SDK internal that app.ads.factory.RequestFactory references; never reached by the app.
package parsing;

public class ResponseParser {
    public ResponseParser(int i) {
    }
}
