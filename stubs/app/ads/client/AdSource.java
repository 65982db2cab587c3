// Stand-in for the ads SDK's ad source type that AdSourceFactory names.
package app.ads.client;

public interface AdSource {
}
