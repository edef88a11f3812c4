// Premium and ads through their stand-ins: unpaid users get the offer and the no-ad path; a purchase added by the test's own call sets the paid flags and hides ads and upgrade entries.
package com.ralvalix.barcodescanner.qrcodereader.feature.premium

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.settings.LaterStart
import app.settings.LaterStart.click
import app.settings.LaterStart.drawerEntry
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInPurchases
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PremiumTest {

    @After
    fun noPurchases() = StandInPurchases.clear()

    private fun openPremiumFromDrawer(): UpgradePremiumActivity {
        // The entry must be visible before it is tapped. An unpaid start shows it.
        val main = LaterStart.start()
        assertEquals(View.VISIBLE, drawerEntry(main, R.id.layoutUpgradePremium).visibility)
        click(drawerEntry(main, R.id.layoutUpgradePremium))
        // The started intent is consumed here and built into a real activity, since Robolectric
        // does not launch it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UpgradePremiumActivity::class.java.name, intent.component!!.className)
        val premium = Robolectric.buildActivity(UpgradePremiumActivity::class.java, intent).setup().get()
        // 3000 ms lets the premium screen finish its start-up work before its views are checked.
        LaterStart.idle(3000)
        return premium
    }

    @Test
    fun unpaidUserSeesTheOfferFromTheDrawerAndEveryScreenRunsWithoutAds() {
        val premium = openPremiumFromDrawer()
        assertEquals(View.VISIBLE, premium.binding.btnBuyPremium.visibility)
        assertTrue(premium.binding.tvBuyPremiumMessage.text.isNotBlank())

        // Buying with nothing in the store ends as cancelled: still unpaid.
        click(premium.binding.btnBuyPremium)
        val prefs = LaterStart.prefs()
        assertFalse(prefs.isUserPaidToRemoveAds() || prefs.isUserPaidToSubscribed())
        // The close button shows after its delay and takes the user back.
        LaterStart.idle(10_000)
        assertEquals(View.VISIBLE, premium.binding.imgClose.visibility)
        click(premium.binding.imgClose)
        // Closing finishes the premium screen instead of starting another one.
        assertTrue(premium.isFinishing)

        // The ad stand-in loads nothing: the settings screen's ad container stays empty and hidden.
        val settings = LaterStart.openSettings(LaterStart.start())
        assertFalse(settings.binding.layoutBannerNative.isShown)
    }

    @Test
    fun purchaseAddedByTheTestSetsThePaidFlagsAndHidesAdsAndUpgradeEntries() {
        // The purchase must exist before Buy is tapped, so the click finds it and completes.
        StandInPurchases.addPurchase("subs_qrx2_1year", BillingClient.ProductType.SUBS)
        val premium = openPremiumFromDrawer()
        click(premium.binding.btnBuyPremium)

        assertTrue(LaterStart.prefs().isUserPaidToSubscribed())
        // After a purchase the premium screen goes on to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)

        // A new start reads the stored flags. The upgrade entry is hidden and subscription
        // management appears in its place.
        val main = LaterStart.start()
        assertEquals(View.GONE, drawerEntry(main, R.id.layoutUpgradePremium).visibility)
        assertEquals(View.VISIBLE, drawerEntry(main, R.id.layoutSubscriptionManagement).visibility)
        // The ads manager is cast to AdManager to ask it directly whether the settings-bottom ad
        // is skipped for a paid user.
        assertTrue(premium.adsManager.let { it as AdManager }.shouldSkipAd(AdAnchor.ANCHORED_SETTING_BOTTOM))

        // Subscription management opens the store's subscriptions page.
        val store = ComponentName("com.android.vending", "com.android.vending.Store")
        // An activity that handles https VIEW intents is registered, so the subscriptions link
        // resolves instead of finding no handler.
        shadowOf(main.packageManager).addActivityIfNotPresent(store)
        shadowOf(main.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        click(drawerEntry(main, R.id.layoutSubscriptionManagement))
        // The opened address ends with this app's package name, so the page is scoped to the app.
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + main.packageName,
            shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun openedFromTheSplashItsCloseButtonWaitsThenGoesOnToTheMainScreen() {
        // This test builds its activity directly, so the shared click time is reset here to keep
        // the first click from being ignored.
        app.util.lastClickTime = 0L
        // This extra marks the screen as opened from the start flow. Closing it then goes to
        // MainActivity rather than just finishing.
        val intent = Intent(RuntimeEnvironment.getApplication(), UpgradePremiumActivity::class.java)
            .putExtra("KEY_IS_OPEN_FROM_SPLASH_INTRO", true)
        val premium = Robolectric.buildActivity(UpgradePremiumActivity::class.java, intent).setup().get()

        // Before its delay the close button does nothing.
        click(premium.binding.imgClose)
        // A click before the delay records no started activity.
        assertNull(shadowOf(premium).nextStartedActivity)

        // 4000 ms passes the close button's delay in this mode.
        LaterStart.idle(4000)
        click(premium.binding.imgClose)
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
    }
}
