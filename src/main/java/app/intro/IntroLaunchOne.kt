/*
 * Keeps a StateFlow of booleans collected into an IntroFlowHandler built with the intro activity
 * and 0, but only while the given lifecycle is at least STARTED.
 */
package app.intro

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import kotlinx.coroutines.flow.StateFlow

suspend fun introLaunchOne(
    activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    viewModel: StateFlow<Boolean>,
    introActivity: IntroductionActivity
) {
    // Collection is cancelled below STARTED and restarted on return, so the StateFlow hands its
    // current value to the handler again on each restart; the call returns only once the lifecycle
    // is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.collect(IntroFlowHandler(introActivity, 0))

    }
}
