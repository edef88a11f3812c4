package app.navigation2

/**
 * The splash view model's initial event (loadInitialState, which the screen's refresh calls again
 * on each connectivity change): the launcher leaves the screen it shows as it is.
 */
object ActionBack : NavigationEvent()
