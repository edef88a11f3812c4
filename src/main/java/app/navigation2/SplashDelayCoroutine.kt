/*
 * Drives the splash progress with Handler messages on the main looper rather than a loop. Each
 * tick adds TICK_MILLIS to elapsedTime, copies it into the fragment's view model and progress bar,
 * then posts the next tick. The ad step runs once, guarded by adRequested, in the fragment's
 * lifecycleScope. The final step clears isRunning and posts nothing more.
 */
package app.navigation2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The splash countdown. While running and not paused it ticks on the main thread every
 * [TICK_MILLIS], moving the progress bar towards [maxProgress]. Once [minWaitTime] has passed the
 * splash may move on and its ad is asked for (after [delayTime]); at [maxProgress] the splash moves
 * on whatever the ad did. Message 1 starts or resumes the ticks.
 */
class SplashDelayCoroutine(
    private val fragment: SplashBaseFragment,
    private val minWaitTime: Long,
    private val delayTime: Long,
    private val maxProgress: Long,
) {
    var isRunning = false
    var isPaused = false
    var elapsedTime = 0L
    private var adRequested = false

    /**
     * Every message counts as handled, but only message 1 ticks. Once handler is null, a queued
     * tick still runs but queues no further one.
     */
    var handler: Handler? = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 1) tick()
        true
    }

    private fun tick() {
        // A paused or stopped tick returns without posting, so resuming needs a new message 1.
        if (synchronized(this) { isPaused } || !isRunning) return
        // Drops any queued tick, so only one is pending even if message 1 was sent twice.
        handler?.removeMessages(1)
        elapsedTime += TICK_MILLIS
        val viewModel = fragment.primaryViewModel
        viewModel.progress = elapsedTime
        viewModel.stepCount++
        if (fragment.view != null) fragment.binding.progress.progress = elapsedTime.toInt()
        // With minWaitTime 3000, this is true from the 30th tick (30 × 100 ms).
        if (!adRequested && elapsedTime >= minWaitTime) {
            adRequested = true
            viewModel.isReadyToNavigate = true
            fragment.lifecycleScope.launch {
                fragment.showAppOpenAfterDelay(delayTime)
                fragment.checkAndNavigate()
            }
        }
        if (elapsedTime >= maxProgress) {
            isRunning = false
            viewModel.isLoadFinished = true
            viewModel.shouldNavigate = true
            fragment.checkAndNavigate()
            return
        }
        handler?.let { it.sendMessageDelayed(it.obtainMessage(1), TICK_MILLIS) }
    }

    companion object {
        const val TICK_MILLIS = 100L
    }
}
