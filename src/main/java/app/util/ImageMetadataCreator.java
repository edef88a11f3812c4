/*
 * Rebuilds a zzaj object from a parcel holding four int fields, ids 2, 3, 4 and 6, and one long
 * field, id 5. It reads the end offset from the header, fills fields by id until that offset,
 * skips unknown ids and moves to the end before building.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;

import parcel.ParcelReader;

public final class ImageMetadataCreator implements Parcelable.Creator {
    public ImageMetadataCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Offset where this object's data ends.
        int end = ParcelReader.readHeader(source);
        int field2 = 0;
        long field5 = 0L;
        int field6 = 0;
        int field4 = 0;
        int field3 = 0;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The char cast keeps the low 16 bits of the header, which select the field.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readInteger(header, source);
                    break;
                case 3:
                    field3 = ParcelReader.readInteger(header, source);
                    break;
                case 4:
                    field4 = ParcelReader.readInteger(header, source);
                    break;
                case 5:
                    // Id 5 alone is read as a long, so it must be written as one.
                    field5 = ParcelReader.readLong(header, source);
                    break;
                case 6:
                    field6 = ParcelReader.readInteger(header, source);
                    break;
                default:
                    ParcelReader.skipField(header, source);
                    break;
            }
        }

        ParcelReader.skipToEnd(end, source);
        // Constructor order is 2, 3, 4, 5, 6; missing fields stay 0.
        return new zzaj(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
