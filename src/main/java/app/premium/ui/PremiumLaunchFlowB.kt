package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.p_2
import app.lifecycle.LifecycleRepeatHelper
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import dm.x0_2

/**
 * Same as the other launch flows, except PremiumEventHandler is built with 1.
 */
suspend fun premiumLaunchFlowB(cx: AppCompatActivity, lifecycleOwner: p_2, viewModel: x0_2, premiumActivity: UpgradePremiumActivity) {
    LifecycleRepeatHelper.collectWhileStarted(cx, lifecycleOwner) {
        viewModel.b(PremiumEventHandler(premiumActivity, 1))
    }
}
