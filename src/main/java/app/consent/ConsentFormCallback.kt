/*
 * Decides, once the consent form has loaded, whether to show it before ads start.
 * AdManager.initializeAds is reached in both branches: after the user dismisses the form, or at
 * once when the form is neither forced nor needed.
 */
package app.consent

import android.app.Activity
import app.ads.AdManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Shows the loaded consent form when it is asked for (the drawer's consent item) or when consent
 * is still required, then starts the ads; a form that is not needed starts them at once.
 */
class ConsentFormCallback(
    private val adManager: AdManager,
    private val activity: Activity,
    private val showForcefully: Boolean,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // The status is read when the form arrives. Any status other than REQUIRED, such as
        // OBTAINED, NOT_REQUIRED or UNKNOWN, skips the form unless showForcefully is set.
        val required = adManager.getConsentInfo().consentStatus == ConsentInformation.ConsentStatus.REQUIRED
        if (showForcefully || required) {
            // Ads start from the dismiss listener, so they wait until the form is closed; the
            // listener's FormError argument is not looked at.
            consentForm.show(activity) { adManager.initializeAds() }
        } else {
            adManager.initializeAds()
        }
    }
}
