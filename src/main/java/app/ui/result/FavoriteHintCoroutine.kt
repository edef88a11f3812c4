package app.ui.result

import am.l0_2
import androidx.lifecycle.lifecycleScope
import app.util.setDebouncedClickListener
import app.wire.AppUtils
import com.welrano.qrcodereader.data.FromScreenState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteHintCoroutine(
    val fragment: ResultScanFragment,
) {
    suspend operator fun invoke() {
        // Counting runs inside withContext(l0_2.b). The rest of this method resumes on the
        // caller's context.
        val historyCount: Int =
            withContext(l0_2.b) {
                fragment
                    .run {
                        HistoryCountCoroutine(this).invoke()
                    }
            }
        // The favorite button stays usable only for results opened from history with at least
        // three saved entries. Otherwise it is hidden.
        if (fragment.hostViewModel.fromScreenState is FromScreenState.FromScreenHistory && historyCount >= 3) {
            fragment.binding.toolbar.ivRightThird.setDebouncedClickListener {
                // Launched on the view owner's scope, so a pending toggle is cancelled with the
                // view.
                fragment.getViewOwner().lifecycleScope.launch {
                    FavoriteToggleCoroutine(fragment).invoke()
                }
            }
        } else {
            AppUtils.fadeOut(fragment.binding.toolbar.ivRightThird, false)
        }
    }
}
