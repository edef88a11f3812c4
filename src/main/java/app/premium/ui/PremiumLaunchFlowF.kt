package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.p_2
import app.lifecycle.LifecycleRepeatHelper
import dm.x0_2

/**
 * Same pattern as the other flows, but it passes a PremiumStateFilter to b.
 */
suspend fun premiumLaunchFlowF(cx: AppCompatActivity, lifecycleOwner: p_2, model: x0_2) {
    LifecycleRepeatHelper.collectWhileStarted(cx, lifecycleOwner) {
        model.b (PremiumStateFilter())
    }
}
