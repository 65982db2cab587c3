// Stand-in for the UMP ConsentRequestParameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(int flags) {
    }
}
