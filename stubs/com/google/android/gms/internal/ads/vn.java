// Stand-in for the Google Mobile Ads adapter factory.
package com.google.android.gms.internal.ads;

public class vn {
}
