package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.p_2
import app.lifecycle.LifecycleRepeatHelper
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import dm.x0_2

/**
 * Each run of the collectWhileStarted block passes b a new PremiumEventHandler built with 0.
 */
suspend fun premiumLaunchFlowA(cx: AppCompatActivity, lifecycleOwner: p_2, viewModel: x0_2, premiumActivity: UpgradePremiumActivity) {
    LifecycleRepeatHelper.collectWhileStarted(cx, lifecycleOwner) {
        viewModel.b(PremiumEventHandler(premiumActivity, 0))
    }
}
