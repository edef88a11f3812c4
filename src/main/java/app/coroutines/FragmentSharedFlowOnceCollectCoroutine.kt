/*
 * Collects sharedFlow into on while the fragment's view lifecycle is at least state, through
 * neverReturningSecondCollectCoroutine. That function has the same body as
 * neverReturningCollectCoroutine.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.repeatOnLifecycle

suspend fun <T> fragmentSharedFlowOnceCollectCoroutine(
    receiver: Fragment,
    state: Lifecycle.State,
    sharedFlow: SharedFlow<T>,
    on: (T) -> Unit
) {
    receiver.viewLifecycleOwner.repeatOnLifecycle(state) {
        neverReturningSecondCollectCoroutine(sharedFlow, on)
    }
}
