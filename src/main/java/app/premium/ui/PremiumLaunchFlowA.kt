package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import kotlinx.coroutines.flow.SharedFlow

/**
 * Each run of the repeatOnLifecycle block passes collect a new PremiumEventHandler built with 0.
 */
suspend fun premiumLaunchFlowA(cx: AppCompatActivity, lifecycleOwner: Lifecycle.State, viewModel: SharedFlow<*>, premiumActivity: UpgradePremiumActivity) {
    cx.repeatOnLifecycle(lifecycleOwner) {
        viewModel.collect(PremiumEventHandler(premiumActivity, 0))
    }
}
