/*
 * Suspends for one second, then calls run on what runOnFragment gives its block for baseFragment.
 */
package app.coroutines

import app.util.FragmentViewBindings
import kotlinx.coroutines.delay

suspend fun delayedShowCoroutine(baseFragment: BaseFragment) {
    delay(1000L)
    FragmentViewBindings.runOnFragment(baseFragment) {
        it.run()
    }
}
