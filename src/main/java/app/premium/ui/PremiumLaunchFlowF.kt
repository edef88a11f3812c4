package app.premium.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Same pattern as the other flows, but it passes a PremiumStateFilter to collect.
 */
suspend fun premiumLaunchFlowF(cx: AppCompatActivity, lifecycleOwner: Lifecycle.State, model: SharedFlow<*>) {
    cx.repeatOnLifecycle(lifecycleOwner) {
        model.collect(PremiumStateFilter())
    }
}
