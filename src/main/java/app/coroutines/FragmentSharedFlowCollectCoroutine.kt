/*
 * Collects sharedFlow into on while the fragment's view lifecycle is at least state. A shared flow
 * never completes, so the inner collection ends only when repeatOnLifecycle cancels it.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.repeatOnLifecycle

suspend fun <T> fragmentSharedFlowCollectCoroutine(
    receiver: Fragment,
    state: Lifecycle.State,
    sharedFlow: SharedFlow<T>,
    on: (T) -> Unit
) {
    receiver.viewLifecycleOwner.repeatOnLifecycle(state) {
        neverReturningCollectCoroutine(sharedFlow, on)
    }
}
