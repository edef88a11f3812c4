/*
 * Creator that maps any parcelled FormatOfCode.Contact back to its single INSTANCE after consuming
 * the one int written for it.
 */
package com.welrano.qrcodereader.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactCreator implements Parcelable.Creator<FormatOfCode.Contact> {
    @Override
    public final FormatOfCode.Contact createFromParcel(Parcel parcel) {
        // The single int written by writeToParcel is read and dropped; the object is a singleton.
        parcel.readInt();
        return FormatOfCode.Contact.INSTANCE;
    }

    @Override
    public final FormatOfCode.Contact[] newArray(int i) {
        // Entries start null until the caller fills them.
        return new FormatOfCode.Contact[i];
    }
}
