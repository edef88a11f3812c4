package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import dm.x0_2
import lifecycle.LifecycleRepeatHelper

suspend fun <T> fragmentSharedFlowCollectCoroutine(
    receiver: Fragment,
    state: Lifecycle.State,
    sharedFlow: x0_2<T>,
    on: (T) -> Unit
) {
    // Bound to the view's lifecycle, not the fragment's, and viewLifecycleOwner throws while no
    // view exists.
    LifecycleRepeatHelper.repeatOnLifecycle(receiver.viewLifecycleOwner, state) {
        neverReturningCollectCoroutine(sharedFlow, on)
    }
}
