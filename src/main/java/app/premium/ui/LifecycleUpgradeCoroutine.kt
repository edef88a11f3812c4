package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.p_2
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import dm.h0_2
import lifecycle.LifecycleRepeatHelper

class LifecycleUpgradeCoroutine(
    private val activity: AppCompatActivity,
    private val lifecycleOwner: p_2,
    private val billingRepository: h0_2,
    private val upgradeActivity: UpgradePremiumActivity
) {


    /**
     * Suspends the caller for as long as LifecycleRepeatHelper runs the block, and builds a new
     * PremiumEventHandler each time the block runs.
     */
    suspend operator fun invoke() {
        LifecycleRepeatHelper.repeatOnLifecycle(
            activity,
            lifecycleOwner
        ) {
            // Collecting never completes normally; it runs until the block is cancelled.
            billingRepository.b(
                PremiumEventHandler(
                    upgradeActivity,
                    5
                )
            )
        }
    }

}
