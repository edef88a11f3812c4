package app.analytics

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import dm.h0_2
import lifecycle.LifecycleRepeatHelper

suspend fun Fragment.fragmentViewLifecycleCollector(state: Lifecycle.State, scanFlow: h0_2<*>, collector: (Any?) -> Unit) {
    // viewLifecycleOwner throws without a view, so call only between onCreateView and
    // onDestroyView.
    LifecycleRepeatHelper.repeatOnLifecycle(viewLifecycleOwner, state) {
        scanFlow.flowCollectJob(collector)
    }
}
