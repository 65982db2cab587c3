// Stand-in for the Google Mobile Ads adapter factory.
package mobileads;

public class AdapterFactory {
}
