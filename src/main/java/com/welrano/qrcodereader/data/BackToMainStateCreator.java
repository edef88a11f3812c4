/*
 * Parcel creator for NavigationResultState.BackToMain. The one int stored for it is consumed, and
 * the shared INSTANCE comes back rather than a copy.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackToMainStateCreator implements Parcelable.Creator<NavigationResultState.BackToMain> {
    @Override
    public final NavigationResultState.BackToMain createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return NavigationResultState.BackToMain.INSTANCE;
    }

    @Override
    public final NavigationResultState.BackToMain[] newArray(int i) {
        // Slots start null, and a negative i throws NegativeArraySizeException.
        return new NavigationResultState.BackToMain[i];
    }
}
