// Stand-in for a Google Mobile Ads flag whose value AdFlagsHolder keeps; never reached by the app.
package mobileads;

public class StoredFlag {
}
