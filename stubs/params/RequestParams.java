// Stand-in for an ads SDK internal that app.ads.factory.RequestFactory references; never reached by the app.
package params;

public class RequestParams {
    public RequestParams(int i) {
    }
}
