// Stand-in for an ads SDK internal that app.ads.factory.RequestFactory references; never reached by the app.
package app.dialogs;

import app.ads.factory.RequestListener;

import params.RequestParams;
import parsing.ResponseParser;

public class AdRequestCall {
    public AdRequestCall(RequestParams params, RequestListener listener, ResponseParser parser) {
    }
}
