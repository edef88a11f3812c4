/*
 * Creator for SelectSetting.SearchEngine.Ecosia that answers every unparcel with the single
 * INSTANCE, so a restored value equals the original by identity.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class EcosiaEngineCreator implements Parcelable.Creator<SelectSetting.SearchEngine.Ecosia> {
    @Override
    public final SelectSetting.SearchEngine.Ecosia createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return SelectSetting.SearchEngine.Ecosia.INSTANCE;
    }

    @Override
    public final SelectSetting.SearchEngine.Ecosia[] newArray(int i) {
        // A negative size throws, and zero gives an empty array.
        return new SelectSetting.SearchEngine.Ecosia[i];
    }
}
