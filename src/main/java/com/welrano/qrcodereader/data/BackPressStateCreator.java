/*
 * Turns a parcelled NavigationResultState.BackPress back into its single INSTANCE, so a result
 * passed through a Parcel still matches by identity.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackPressStateCreator implements Parcelable.Creator<NavigationResultState.BackPress> {
    @Override
    public final NavigationResultState.BackPress createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return NavigationResultState.BackPress.INSTANCE;
    }

    @Override
    public final NavigationResultState.BackPress[] newArray(int i) {
        return new NavigationResultState.BackPress[i];
    }
}
