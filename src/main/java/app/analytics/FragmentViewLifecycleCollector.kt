/*
 * Feeds flow values to the callback while the fragment's current view is at least in the given
 * lifecycle state.
 */
package app.analytics

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.fragmentViewLifecycleCollector(state: Lifecycle.State, scanFlow: Flow<*>, collector: (Any?) -> Unit) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        scanFlow.flowCollectJob(collector)
    }
}
