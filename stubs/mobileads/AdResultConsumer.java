// Stand-in for a Google Mobile Ads result consumer.
package mobileads;

public interface AdResultConsumer {
    void accept(AdResult result);
}
