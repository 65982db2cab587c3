// Stand-in for an ads SDK internal that app.ads.factory.RequestFactory references; never reached by the app.
package app.ads.factory;

public interface RequestListener {
}
