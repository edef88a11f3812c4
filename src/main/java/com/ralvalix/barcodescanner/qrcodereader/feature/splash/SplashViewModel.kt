/*
 * Splash ViewModel holding in-memory timing, ad, consent and navigation flags that are read and
 * written directly on the instance. initialize passes SplashInitialCommand to the inherited
 * updateState.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.splash

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jh.AppPreferences
import jh.BaseViewModel
import sg.SplashInitialCommand
import vh.RemoteConfigRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    private val appPreferences: AppPreferences
) : BaseViewModel(remoteConfigRepository, handle) {

    /**
     * Read from appPreferences on first access and then cached, so this instance does not see
     * later changes to isFirstOpen.
     */
    val flagEnabled: Boolean by lazy { appPreferences.isFirstOpen }

    var startTimeMillis = 0L
    var isAdShown = false
    var adLoadStartMillis = 0L
    var elapsedMillis = 0L
    var retryCount = 0
    var isConsentGiven = false
    var isInitialized = false
    var isTimerStarted = false
    var isNavigated = false
    var isResumed = false
    var isFinished = false

    override fun initialize() {
        updateState(SplashInitialCommand)
    }
}
