package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import kotlinx.coroutines.flow.Flow

class LifecycleUpgradeCoroutine(
    private val activity: AppCompatActivity,
    private val lifecycleOwner: Lifecycle.State,
    private val billingRepository: Flow<*>,
    private val upgradeActivity: UpgradePremiumActivity
) {


    /**
     * Suspends the caller for as long as repeatOnLifecycle runs the block, and builds a new
     * PremiumEventHandler each time the block runs.
     */
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(
            lifecycleOwner
        ) {
            // Collecting never completes normally; it runs until the block is cancelled.
            billingRepository.collect(
                PremiumEventHandler(
                    upgradeActivity,
                    5
                )
            )
        }
    }

}
