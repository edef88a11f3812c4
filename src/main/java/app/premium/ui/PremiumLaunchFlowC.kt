/*
 * Runs the same lifecycle-bound collection as its sibling launch functions, handing each event to
 * a PremiumEventHandler built with 2.
 */
package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun premiumLaunchFlowC(cx: AppCompatActivity, lifecycleOwner: Lifecycle.State, viewModel: SharedFlow<*>, premiumActivity: UpgradePremiumActivity) {
    cx.repeatOnLifecycle(lifecycleOwner) {
        // Dropping below the state cancels collection, and returning builds a fresh handler.
        viewModel.collect(PremiumEventHandler(premiumActivity, 2))
    }
}
