// Stand-in for Google Mobile Ads (not served by any registry here): the listener of paid ad events.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
