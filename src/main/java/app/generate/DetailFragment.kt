package app.generate

import app.analytics.BaseViewModel
import app.coroutines.ScreenFragment
import app.coroutines.ScreenType
import app.event.UiEvent

/**
 * A flow that the activity shows over the main flow (the result flow, the generate flow), hosting
 * its own screens. [mode] is the flow's kind as the activity passes it (1 result, 0 generate).
 */
abstract class DetailFragment(layoutId: Int, val mode: Int) : ScreenFragment<BaseViewModel, UiEvent>(layoutId) {

    override fun getScreenKey(): ScreenType = ScreenType.DETAIL
}
