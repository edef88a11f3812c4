// Stand-in for the Google Mobile Ads AdMob mediation adapter (not served by any registry here):
// only the class, whose extras bundle an ad request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
