/*
 * Decides what the toolbar's third right icon does. It first counts the saved entries on the IO
 * dispatcher. Only when the screen was opened from history and there are at least three entries is
 * the icon wired to FavoriteToggleCoroutine; otherwise the icon is hidden. The toolbar is touched
 * only after the count returns.
 */
package app.ui.result

import androidx.lifecycle.lifecycleScope
import app.util.setDebouncedClickListener
import app.util.setGone
import com.welrano.qrcodereader.data.FromScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteHintCoroutine(
    val fragment: ResultScanFragment,
) {
    suspend operator fun invoke() {
        // Counting runs inside withContext(Dispatchers.IO). The rest of this method resumes on the
        // caller's context.
        val historyCount: Int =
            withContext(Dispatchers.IO) {
                fragment
                    .run {
                        HistoryCountCoroutine(this).invoke()
                    }
            }
        // With two entries the icon is hidden. With three or more, opened from history, each tap
        // toggles the favorite.
        if (fragment.hostViewModel.fromScreenState is FromScreenState.FromScreenHistory && historyCount >= 3) {
            fragment.binding.toolbar.ivRightThird.setDebouncedClickListener {
                // Each tap launches in the view owner's lifecycle scope, so the toggle is
                // cancelled along with the view.
                fragment.getViewOwner().lifecycleScope.launch {
                    FavoriteToggleCoroutine(fragment).invoke()
                }
            }
        } else {
            fragment.binding.toolbar.ivRightThird.setGone()
        }
    }
}
