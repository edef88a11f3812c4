/*
 * Base for a host screen that swaps child screens inside one container and routes its view model's
 * events to a subclass. setupViews opens the start screen only when the container is empty, so a
 * host restored with a child already in place keeps it. Events from eventFlow are collected while
 * the lifecycle is at least CREATED and passed through a new ScreenCallback. screenState records
 * whether the view is ready. Back presses pop the child back stack first and reach closeScreen
 * only when it is empty.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.analytics.BaseViewModel
import app.event.UiEvent
import app.util.collectWithLifecycle
import com.ralvalix.barcodescanner.qrcodereader.R

/**
 * A screen that hosts other screens in its container (the main flow, the result and generate
 * flows). Its view model's events are handed to [processAction] while the screen is active; an
 * event that comes earlier only raises [ScreenState.hasPendingEvent].
 */
abstract class ScreenFragment<VM : BaseViewModel, E : UiEvent>(layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Mutable flags exposed through getScreenState. isActive is set in onScreenReady and cleared
     * in onDestroyView, so it follows the view's lifetime, not the fragment's.
     */
    class ScreenState {
        @JvmField
        var isActive = false

        @JvmField
        var hasPendingEvent = false
    }

    private val screenState = ScreenState()

    fun getScreenState(): ScreenState = screenState

    abstract override fun getScreenViewModel(): VM

    abstract fun getContainerId(): Int

    abstract fun processAction(event: E)

    /** Shows the first child screen when the host is created with none. */
    open fun openStartScreen() {}

    /**
     * Every host reports Main unless a subclass overrides this.
     */
    override fun getScreenKey(): ScreenType = ScreenType.Main

    override fun setupViews() {
        if (childFragmentManager.findFragmentById(getContainerId()) == null) {
            openStartScreen()
        }
    }

    override fun observeFlows() {
        super.observeFlows()
        collectWithLifecycle(getScreenViewModel().eventFlow, Lifecycle.State.CREATED) { event ->
            ScreenCallback(this, 0).invoke(event)
        }
    }

    override fun onScreenReady() {
        screenState.isActive = true
    }

    override fun onDestroyView() {
        // Cleared before super runs, so the flag is already false while the view is being torn
        // down.
        screenState.isActive = false
        super.onDestroyView()
    }

    /**
     * E is erased, so this cast checks nothing here. An event of another UiEvent subtype fails
     * with ClassCastException only when the subclass's processAction is entered.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleEvent(event: UiEvent) = processAction(event as E)

    /**
     * Replaces the shown child screen. With a [screenType] (DETAIL, NONE) the change is kept on
     * the back stack and DETAIL slides in; without one it is not.
     */
    fun replaceScreen(fragment: Fragment, screenType: ScreenType? = null) {
        // The class name serves as both the fragment tag and the back stack entry name. Two
        // instances of one class therefore share a tag.
        val name = fragment::class.java.name
        childFragmentManager.beginTransaction().apply {
            if (screenType == ScreenType.DETAIL) {
                // Enter slide_in, exit fade_out, no pop-enter, pop-exit slide_out: the new screen
                // slides in, and on back it slides out while the one below reappears without
                // animation.
                setCustomAnimations(R.anim.slide_in, R.anim.fade_out, 0, R.anim.slide_out)
            }
            // Lets the fragment manager reorder and merge the operations of this transaction and
            // of postponed ones.
            setReorderingAllowed(true)
            replace(getContainerId(), fragment, name)
            // Example: replaceScreen(f) swaps silently, and back then skips f. replaceScreen(f,
            // NONE) swaps without animation and can be undone with back.
            if (screenType != null) addToBackStack(name)
        }.commit()
    }

    /** Shows [fragment] over the current child screen; back returns to it. */
    fun addScreen(fragment: Fragment) {
        val name = fragment::class.java.name
        // Unlike replaceScreen, the current child stays in the container under the new one. It is
        // seen again with its views intact when this entry is popped.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.fade_out, 0, R.anim.slide_out)
            .setReorderingAllowed(true)
            .add(getContainerId(), fragment, name)
            .addToBackStack(name)
            .commit()
    }

    /** Shows [fragment] in place of the current child screen. */
    fun showScreen(fragment: Fragment) = replaceScreen(fragment)

    /** Goes back one child screen, or, with none left, hands the back press on. */
    fun navigateBack() {
        // Example: after one addScreen the count is 1, so back pops it; at 0 the press goes to
        // closeScreen instead.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            closeScreen()
        }
    }

    /** With no child screen left to go back to: hands the back press on. */
    open fun closeScreen() = super.onBackPressed()

    override fun onBackPressed() = navigateBack()
}
