/*
 * Hosts the scanner's screens in one fragment container. initScreen shows the scan host, applies
 * the launching intent and may open the rating dialog, and every later screen change arrives as a
 * NavigationFlow event in handleEvent. Shared images and text come through handleIntent, at start
 * or from onNewIntent, and become a view-model value, a view-model event or a generator screen.
 * observeState ties the view model's busy and keep-screen-on flows to ScreenStateCollector from
 * CREATED onward. The back-stack listener is attached only between onStart and onStop.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics.AppPreferences
import app.generate.GenerateHostFragment
import app.navigation.MainHostFragment as ScanHostFragment
import app.scan.flow.ActionBack
import app.scan.flow.ActionBackToMainFlow
import app.scan.flow.NavigationFlow
import app.scan.flow.OpenGenerateFlow
import app.scan.flow.OpenMainFlow
import app.scan.flow.OpenRateApp
import app.scan.flow.OpenResultFlow
import app.scan.flow.ProgressDialog
import app.scan.flow.ScanViewModel
import app.scan.flow.ScreenStateCollector
import androidx.fragment.app.FragmentManager
import app.coroutines.ScreenType
import app.ui.dialogs.RateStarDialog
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import melbenex.recoveryfilez.BaseActivity
import kotlinx.coroutines.launch
import brivofen.BrivoFenFragment

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<NavigationFlow, ScanViewModel>(R.layout.activity_main) {
    @Inject
    lateinit var appPreferences: AppPreferences

    override val viewModel: ScanViewModel by viewModels()
    @JvmField var navigator: ProgressDialog? = null

    private val containerId = R.id.main_feature_container
    /**
     * Returned to the base class as the fragment container id.
     */
    override fun getContainerId(): Int = containerId

    val fragmentListener = FragmentManager.OnBackStackChangedListener { }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun observeState() {
        super.observeState()
        val busyState = viewModel.busyState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // From CREATED onward, the generator's busyState shows or dismisses the progress
                // dialog, and keepScreenOnState keeps the screen on.
                busyState.collect(ScreenStateCollector(this@MainActivity, 0))
            }
        }
        val keepScreenOnState = viewModel.keepScreenOnState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Runs for the same lifecycle span as the busyState collector; the collector's
                // case 1 takes the keep-screen-on values.
                keepScreenOnState.collect(ScreenStateCollector(this@MainActivity, 1))
            }
        }
    }

    override fun initScreen() {
        // The scan host is placed before the intent is handled, so a generator screen opened from
        // shared text comes after it.
        handleEvent(OpenMainFlow.instance)
        // false means a shared image at start only sets searchText and emits no event.
        handleIntent(intent, false)
        // Holds on even counts above 1: counts 2 and 4 pass, while 1 and 3 fail.
        val isCheckToRate = appPreferences.getUserOpenAppCount2() > 1 &&
            appPreferences.getUserOpenAppCount2() % 2 == 0

        // The rating dialog is never offered in sandbox mode
        if (!App.isSandboxMode &&
            !appPreferences.isUserRated2() &&
            isCheckToRate &&
            appPreferences.getCountScanQR2() >= 1
        ) {
            handleEvent(OpenRateApp.instance)
        }
    }

    override fun handleEvent(event: NavigationFlow) {
        // The base class sees every event first; the when below acts only on the events listed and
        // ignores the rest.
        super.handleEvent(event)
        when (event) {
            OpenMainFlow.instance -> {
                replaceFragment(
                    ScanHostFragment(),
                )
            }

            is OpenResultFlow -> {
                // isAddFragment chooses between stacking the result screen and replacing the
                // current screen with it as a DETAIL screen; both branches build the fragment from
                // the same three event values.
                if (event.isAddFragment) {
                    addDetailFragment(
                        BrivoFenFragment.create(event.screenType, event.fromScreen, event.navigationResult)
                    )
                } else {
                    replaceFragment(
                        BrivoFenFragment.create(event.screenType, event.fromScreen, event.navigationResult),
                        ScreenType.DETAIL
                    )
                }
            }

            OpenRateApp.instance -> {
                val dialog = RateStarDialog()
                dialog.show(supportFragmentManager, RateStarDialog::class.java.name)
            }

            is OpenGenerateFlow -> {
                // A null raw value becomes an empty string, so the generator always gets a
                // non-null deviceCode.
                val codeValue = event.rawValue ?: ""
                val genHostFragment = GenerateHostFragment()
                genHostFragment.codeModelId = event.codeTypeId
                genHostFragment.deviceCode = codeValue
                addDetailFragment(genHostFragment)
            }

            // Plain back has no extra handling here.
            ActionBack.instance -> {}
            ActionBackToMainFlow.instance -> {
                // Flag 0 pops the entries above the one named after ScanHostFragment's class and
                // keeps that entry; if no entry has that name, nothing is popped.
                supportFragmentManager.popBackStack(ScanHostFragment::class.java.name, 0)
            }

            else -> {}
        }.also {
        }
    }

    /**
     * Reports false to the base class on every screen.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    fun handleIntent(intent: Intent, isNewIntent: Boolean) {
        val action = intent.action
        val type = intent.type
        // Only ACTION_SEND with a MIME type is handled; any other intent leaves the screen
        // unchanged.
        if (Intent.ACTION_SEND == action && type != null) {
            // The type is lowercased so that, for example, image/PNG also matches.
            if (type.lowercase(Locale.getDefault()).startsWith("image/")) {
                // API 33 added the typed getParcelableExtra. Older releases use the untyped call
                // with a safe cast, so a non-Uri extra gives null and nothing happens.
                val imageUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        Intent.EXTRA_STREAM,
                        Uri::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }
                imageUri?.toString()?.let { stringUri ->
                    if (isNewIntent) {
                        val scanViewModel = viewModel
                        scanViewModel.viewModelScope.launch {
                            scanViewModel.emit(ScanViewModel.ColorPrimaryTypeEvent.CallStringEmitter(stringUri))
                        }
                    } else {
                        viewModel.searchText = stringUri
                    }
                }
            } else if ("text/plain" == type) {
                val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                if (!sharedText.isNullOrEmpty()) {
                    val codeTypeId = if (sharedText.lowercase(Locale.getDefault()).startsWith("http")) {
                        CodeType.WEB().codeId
                    } else {
                        CodeType.TEXT().codeId
                    }
                    handleEvent(OpenGenerateFlow(codeTypeId, sharedText))
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    override fun onStart() {
        super.onStart()
        // Added on start and removed on stop, so the listener is registered only while the
        // activity is started.
        supportFragmentManager.addOnBackStackChangedListener(fragmentListener)
    }

    override fun onStop() {
        super.onStop()
        supportFragmentManager.removeOnBackStackChangedListener(fragmentListener)
    }
}
