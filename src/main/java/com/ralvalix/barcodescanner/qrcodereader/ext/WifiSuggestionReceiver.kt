package com.ralvalix.barcodescanner.qrcodereader.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WifiSuggestionReceiver : BroadcastReceiver() {

    /**
     * Only the Wi-Fi suggestion post-connection action gets past the check. Every other action
     * returns at once.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The post-connection broadcast is only recognised; nothing further is done with it.
        if (intent.action != "android.net.wifi.action.WIFI_NETWORK_SUGGESTION_POST_CONNECTION") {
            return
        }
    }
}
