/*
 * Receives a single untyped result object, which callers must cast themselves.
 */
package app.ads.factory;

public interface ResultCallback {
    void onResult(Object obj);
}
