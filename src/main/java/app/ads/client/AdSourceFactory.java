package app.ads.client;

/**
 * Creates an {@link AdSource} for the given id.
 */
public interface AdSourceFactory {
    AdSource createAdSource(String sourceId);
}
