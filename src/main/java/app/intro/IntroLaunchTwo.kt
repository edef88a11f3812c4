/*
 * Collects any values from a SharedFlow into an IntroFlowHandler built with the intro activity and
 * 1, only while the given lifecycle is at least STARTED.
 */
package app.intro

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun introLaunchTwo(
    activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    viewModel: SharedFlow<Any>,
    introActivity: IntroductionActivity
) {
    // On each restart a fresh collector sees only the flow's replay cache, so emissions made while
    // stopped are not delivered.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.collect(IntroFlowHandler(introActivity, 1))

    }
}
