/*
 * Shows the premium offer and ties it to the billing controller. onCreate inflates the binding and
 * makes sure the controller owns a BillingClient that reports to it, then connects. It then wires
 * the close, value-text and buy taps and launches coroutines that follow the VIP, subscription,
 * restore and loading flows. Further coroutines follow the ads manager's native flow, load the
 * premium state and start the animation. The lazy config values, upgradeFlag and animator are
 * public, so the click handlers and coroutines, each given this activity, can reach them.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.premium

import android.animation.Animator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdsManager
import app.analytics.AppPreferences
import app.billing.BillingController
import app.databinding.ShadowCardBinding
import app.intro.ViewBindingFactory
import app.premium.ui.LifecycleUpgradeCoroutine
import app.premium.ui.LoadPremiumStateCoroutine
import app.premium.ui.PremiumClickHandler
import app.premium.ui.PremiumPriceProvider
import app.premium.ui.StartAnimatorCoroutine
import app.premium.ui.premiumLaunchFlowC
import app.premium.ui.premiumLaunchFlowD
import app.premium.ui.premiumLaunchFlowE
import app.premium.ui.premiumLaunchFlowF
import com.android.billingclient.api.BillingClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import th.RemoteConfigRepository

/**
 * The premium offer: the subscription's trial and price from the billing client, the buy button,
 * and a close button that shows after the remote-config delay. Opened from the splash or the
 * intro, closing goes on to the main screen through the close ad; opened from inside the app, it
 * goes back.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UpgradePremiumActivity : Hilt_UpgradePremiumActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be read only on the main
     * thread. Its first read, in onCreate, inflates the layout.
     */
    val binding: ShadowCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingFactory(this, 1).invoke() as ShadowCardBinding
    }

    /** Milliseconds before the close button shows (IapConfig.timeWaitToShowClose). */
    @JvmField
    val firstLazyView: Lazy<Long> = lazy { PremiumPriceProvider(this, 0).invoke() as Long }

    /** Whether the trial message names its number of days (IapConfig.isShowDaysCountFreeTrial). */
    @JvmField
    val secondLazyView: Lazy<Boolean> = lazy { PremiumPriceProvider(this, 1).invoke() as Boolean }

    /** Set with the close button; until then a tap on it does nothing. */
    @JvmField
    var upgradeFlag = false

    var animator: Animator? = null

    /**
     * Hilt fills the injected fields during super.onCreate, so none of them may be read before
     * that call.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var inAppPurchaseManager: BillingController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val billingController = inAppPurchaseManager
        // The client is built only when the controller has none, with the controller as its
        // purchase listener. A recreated activity therefore reuses the existing client.
        if (billingController.billingClient == null) {
            billingController.billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(billingController)
                .enablePendingPurchases()
                .build()
        }
        // Runs after the check above on every create, so it always finds a built client.
        billingController.connectIfNeeded()

        // An absent extra reads as false. Any launch that does not set it gets close handler mode
        // 1, and one that sets it true gets mode 0.
        val isOpenFromSplash = intent.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH_INTRO", false)
        binding.imgClose.setOnClickListener(PremiumClickHandler(this, if (isOpenFromSplash) 0 else 1))
        binding.valueText.setOnClickListener(PremiumClickHandler(this, 2))
        binding.btnBuyPremium.setOnClickListener { PremiumPriceProvider(this, 2).invoke() }

        // All seven coroutines run in lifecycleScope and are cancelled when the activity is
        // destroyed. Each collector is handed the same STARTED state.
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch { premiumLaunchFlowC(this@UpgradePremiumActivity, state, billingController.vipStatus, this@UpgradePremiumActivity) }
        lifecycleScope.launch { premiumLaunchFlowD(this@UpgradePremiumActivity, state, billingController.subscriptionStatus, this@UpgradePremiumActivity) }
        lifecycleScope.launch { premiumLaunchFlowE(this@UpgradePremiumActivity, state, billingController.restoreStatus, this@UpgradePremiumActivity) }
        lifecycleScope.launch { premiumLaunchFlowF(this@UpgradePremiumActivity, state, billingController.loadingStatus) }
        lifecycleScope.launch {
            LifecycleUpgradeCoroutine(this@UpgradePremiumActivity, state, adsManager.nativeFlow, this@UpgradePremiumActivity)()
        }
        lifecycleScope.launch { LoadPremiumStateCoroutine(this@UpgradePremiumActivity)() }
        lifecycleScope.launch { StartAnimatorCoroutine(this@UpgradePremiumActivity)() }
    }
}
