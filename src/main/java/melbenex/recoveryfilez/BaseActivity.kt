/*
 * Provides an abstract base activity that ties a screen's view model events to the activity
 * lifecycle and swaps fragments inside one container. Subclasses supply the container id, the view
 * model and a first-start setup. onCreate passes isBackEnabled() to DeviceHelper, runs initScreen
 * on a fresh start, then starts the collectors in observeState. Events from eventFlow reach
 * handleEvent while the view model's isReadyForEvents flag is set; onResume sets it and onPause
 * clears it. While it is cleared, the latest event is held and replayed in onResume.
 */
package melbenex.recoveryfilez

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.ads.AdsManager

import app.ads.AdManager
import app.analytics.BaseViewModel
import app.generate.DetailFragment

import com.ralvalix.barcodescanner.qrcodereader.R

import network.NetworkConnectionManager

import app.event.UiEvent

import app.device.DeviceHelper

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.coroutines.ScreenType

abstract class BaseActivity<E : UiEvent, VM : BaseViewModel>(@LayoutRes layoutResId: Int) :
    AppCompatActivity(layoutResId), CoroutineScope {

    @Inject lateinit var adsManager: AdsManager
    @Inject lateinit var networkConnectionManager: NetworkConnectionManager

    /**
     * Parent job for coroutines launched through this activity as a CoroutineScope, so one failing
     * child does not cancel its siblings; it is cancelled in onDestroy.
     */
    val scope = SupervisorJob()
    var initialized = true

    companion object {
        /**
         * The fragment's class name serves as both tag and back stack name, so one instance per
         * class is kept: with stack A, B, C, replacing with B pops B and C, then puts B on top of
         * A.
         */
        fun replaceFragment(
            activity: BaseActivity<*, *>,
            fragment: Fragment,
            screenType: ScreenType? = null,
            allowNavigateBack: Boolean = true
        ) {
            with(activity) {
                val fm: FragmentManager = supportFragmentManager
                val id: Int = getContainerId()
                val name = fragment::class.java.name
                if (fm.findFragmentByTag(name) != null) {
                    fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                val transaction = fm.beginTransaction()
                // Animations are used only when a screen type is given; the pop-enter animation is
                // 0, meaning none.
                if (screenType != null) {
                    transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, 0, R.anim.slide_out)
                }

                transaction.setReorderingAllowed(true)

                require(id != 0) { "Must use non-zero containerViewId" }
                transaction.replace(id, fragment, name)
                // Without a back stack entry, Back does not undo this replace, and a later pop by
                // this name has no entry to find.
                if (allowNavigateBack) {
                    transaction.addToBackStack(name)
                }
                transaction.commit()
            }
        }

        /**
         * Adds on top instead of replacing, so the fragment beneath stays in the container; it
         * always animates and always gets a back stack entry.
         */
        fun addDetailFragment(activity: BaseActivity<*, *>, detailFragment: DetailFragment) {
            with(activity) {
                val screenType = ScreenType.DETAIL
                val fm: FragmentManager = supportFragmentManager
                val id: Int = getContainerId()
                val name = detailFragment::class.java.name
                if (fm.findFragmentByTag(name) != null) {
                    fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                val transaction = fm.beginTransaction()
                if (screenType != null) {
                    transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, 0, R.anim.slide_out)
                }

                transaction.setReorderingAllowed(true)
                transaction.add(id, detailFragment, name)
                transaction.addToBackStack(name)
                transaction.commit()
            }
        }
    }

    abstract fun getContainerId(): Int
    abstract val viewModel: VM
    abstract fun initScreen()
    open val enabled: Boolean = true

    /** Whether this screen keeps the display on (DeviceHelper); [enabled] unless a screen says otherwise. */
    open fun isBackEnabled(): Boolean = enabled

    fun replaceFragment(fragment: Fragment, screenType: ScreenType? = null, allowNavigateBack: Boolean = true) =
        Companion.replaceFragment(this, fragment, screenType, allowNavigateBack)

    fun addDetailFragment(detailFragment: DetailFragment) = Companion.addDetailFragment(this, detailFragment)

    /**
     * The default only stores the event without setting hasPendingEvent, so onResume will not
     * replay it; subclasses override this to act on events.
     */
    open fun handleEvent(event: E) {
        viewModel.pendingEvent = event
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceHelper.setEnabled(isBackEnabled(), this)
        // initScreen runs only on a fresh start and is skipped after recreation; observeState runs
        // every time.
        if (savedInstanceState == null) {
            initScreen()
        }
        observeState()
    }

    final override fun onPause() {
        viewModel.isReadyForEvents = false
        super.onPause()
    }

    /**
     * The flag is cleared before handleEvent, so a held event is replayed once.
     */
    final override fun onResume() {
        super.onResume()
        viewModel.isReadyForEvents = true
        if (viewModel.hasPendingEvent) {
            viewModel.hasPendingEvent = false
            handleEvent(viewModel.pendingEvent as E)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Work launched through this scope runs on the main thread as a child of scope.
     */
    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * An override that skips super stops event delivery entirely.
     */
    open fun observeState() {
        lifecycleScope.launch {
            // Collecting from CREATED means events still arrive while paused, which is why they
            // are buffered instead of dropped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect { event ->
                    // Events arriving while paused are kept and replayed in onResume
                    if (viewModel.isReadyForEvents) {
                        handleEvent(event as E)
                    } else {
                        // Only one event is held: two events while paused leave just the second to
                        // be replayed.
                        viewModel.pendingEvent = event as UiEvent
                        viewModel.hasPendingEvent = true
                    }
                }
            }
        }
        // repeatOnLifecycle starts each block when its state is reached and cancels it when the
        // activity falls below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (adsManager as AdManager).cooldownState.collect { }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkConnectionManager.connectivityFlow.collect { }
            }
        }
    }
}
