/*
 * Bundles the consent request config, the AdManager and the host activity for one request; adShown
 * is final and always false from this constructor.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ads.config.RequestConsentConfig;

public final class AdRequestContext {
    public final RequestConsentConfig config;
    public final AdManager manager;
    public final Activity activity;
    public final boolean adShown;

    public AdRequestContext(RequestConsentConfig config, AdManager manager, FragmentActivity requireActivity) {
        this.config = config;
        this.manager = manager;
        this.activity = requireActivity;
        this.adShown = false;
    }
}
