/*
 * Collects flow into on only while the fragment's view lifecycle is at least state.
 * repeatOnLifecycle cancels collection when the lifecycle drops below that state and starts it
 * again when the state is reached.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.repeatOnLifecycle

suspend fun <T> fragmentFlowCollectCoroutine(
    receiver: Fragment,
    state: Lifecycle.State,
    flow: Flow<T>,
    on: (T) -> Unit
) {
    receiver.viewLifecycleOwner.repeatOnLifecycle(state) {
        flowCollectCoroutine(flow, on)
    }
}
