package app.analytics

import app.premium.ui.ActivityDialog
import melbenex.recoveryfilez.BaseActivity
import kotlinx.coroutines.delay

suspend fun delayedActivityDialog(activity: BaseActivity) {
    // After this one-second wait the activity may be gone, hence the check below.
    delay(1000L)
    val dialog = ActivityDialog(activity, 1)
    // Show only while the activity is still alive
    if (!activity.isDestroyed && !activity.isFinishing) {
        dialog.show(activity)
    }
}
