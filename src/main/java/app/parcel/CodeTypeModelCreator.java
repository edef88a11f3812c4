/*
 * Rebuilds CodeTypeModel objects from a Parcel for Android's Parcelable machinery.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel;

import kotlin.jvm.internal.Intrinsics;

public final class CodeTypeModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a long and then an int, and must match the order in which they were written; the
        // int becomes true for any non-zero value.
        return new CodeTypeModel(parcel.readLong(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeTypeModel[size];
    }
}
