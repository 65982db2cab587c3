// Stand-in for a Google Mobile Ads flag whose value the flag store, AdFlagsHolder, keeps.
package mobileads;

public class StoredFlag {
}
