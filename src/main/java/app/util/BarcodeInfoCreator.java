package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

import app.parcel.ParcelReader;

public final class BarcodeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int firstTag = ParcelReader.readHeader(parcel);
        int encodingHint = 0;
        boolean flag = false;

        while (parcel.dataPosition() < firstTag) {
            int nextTag = parcel.readInt();
            char tag = (char) nextTag;

            switch (tag) {
                case '\u0002':
                    encodingHint = ParcelReader.readIntField(nextTag, parcel);
                    break;
                case '\u0003':
                    flag = ParcelReader.readBooleanField(nextTag, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(nextTag, parcel);
                    break;
            }
        }

        ParcelReader.finishHeader(firstTag, parcel);
        return new zzad(encodingHint, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
