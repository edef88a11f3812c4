package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import dm.h0_2
import lifecycle.LifecycleRepeatHelper

suspend fun <T> fragmentFlowCollectCoroutine(
    receiver: Fragment,
    state: Lifecycle.State,
    flow: h0_2<T>,
    on: (T) -> Unit
) {
    // viewLifecycleOwner throws if the fragment has no view, so call this only while one exists.
    LifecycleRepeatHelper.repeatOnLifecycle(receiver.viewLifecycleOwner, state) {
        flowCollectCoroutine(flow, on)
    }
}
