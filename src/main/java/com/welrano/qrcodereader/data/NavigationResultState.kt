/*
 * Defines two singleton results of a navigation, BackPress and BackToMain, that can be written to
 * a Parcel. Each writes a single int 1 and exposes a CREATOR instance of its own creator class.
 */
package com.welrano.qrcodereader.data

import android.os.Parcel
import android.os.Parcelable

sealed class NavigationResultState : Parcelable {

    object BackPress : NavigationResultState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<BackPress> = BackPressStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object BackToMain : NavigationResultState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<BackToMain> = BackToMainStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

}
