/*
 * Builds an AdRequestCall from RequestParams made with the given int and the caller's listener.
 * Every call shares the one ResponseParser held in a static field.
 */
package app.ads.factory;

import app.dialogs.AdRequestCall;

import params.RequestParams;
import parsing.ResponseParser;

public abstract class RequestFactory {
    public static final ResponseParser sharedParser = new ResponseParser(15);

    public static AdRequestCall create(int i, RequestListener listener) {
        RequestParams requestParams = new RequestParams(i);
        return new AdRequestCall(requestParams, listener, sharedParser);
    }
}
