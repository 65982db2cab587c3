// Stand-in for the Google Mobile Ads AdMob adapter class, named when passing network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
