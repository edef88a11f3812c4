/*
 * Base of the flows the activity lays over the main flow. Each flow reports the DETAIL screen key
 * and closes by popping its own back-stack entry, found by its runtime class name, instead of
 * passing the close on. mode is stored as given and left to subclasses and the activity to read.
 */
package app.generate

import androidx.fragment.app.FragmentManager
import app.analytics.BaseViewModel
import app.coroutines.ScreenFragment
import app.coroutines.ScreenType
import app.event.UiEvent

/**
 * A flow that the activity shows over the main flow (the result flow, the generate flow), hosting
 * its own screens. [mode] is the flow's kind as the activity passes it (1 result, 0 generate).
 */
abstract class DetailFragment(layoutId: Int, val mode: Int) : ScreenFragment<BaseViewModel, UiEvent>(layoutId) {

    /**
     * Every subclass shares this one key.
     */
    override fun getScreenKey(): ScreenType = ScreenType.DETAIL

    /**
     * The flow closes through the activity's back stack, where it was put under its class name:
     * handing the press on would give it to the main flow's screens, which stay resumed under the
     * flow (home's exit dialog). Closing twice closes it once.
     */
    override fun closeScreen() {
        // this::class is the runtime subclass, so each flow must have been added to the back stack
        // under its own class name; INCLUSIVE pops that entry together with anything above it.
        parentFragmentManager.popBackStack(this::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
