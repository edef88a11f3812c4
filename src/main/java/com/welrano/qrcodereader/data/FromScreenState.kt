/*
 * Defines a closed set of five Parcelable singleton states, so any one of them can travel in a
 * Bundle and be matched exhaustively in a when expression.
 */
package com.welrano.qrcodereader.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FromScreenState : Parcelable {
    @Parcelize
    object FromScreenGenerate : FromScreenState()

    @Parcelize
    object FromScreenScan : FromScreenState()

    @Parcelize
    object FromScreenScanPhoto : FromScreenState()

    @Parcelize
    object FromScreenHistory : FromScreenState()

    @Parcelize
    object FromScreenListBatch : FromScreenState()

    companion object
}
