/*
 * When the consent form fails to load, the error is ignored and AdManager.initializeAds runs
 * anyway, so ads start without a shown form.
 */
package app.ads;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class AdFlowCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final AdManager manager;

    public AdFlowCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError consentInfo) {
        this.manager.initializeAds();
    }
}
