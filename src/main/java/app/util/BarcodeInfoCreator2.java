/*
 * Rebuilds a zzj object from a parcel. It reads a header giving the end position, then reads
 * tagged fields until that position and passes them to the constructor.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

import parcel.ParcelReader;

public final class BarcodeInfoCreator2 implements Parcelable.Creator {
    public BarcodeInfoCreator2() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Returns the offset where this object's data ends, which bounds the loop below.
        int end = ParcelReader.readHeader(source);
        int field2 = 0;
        String field3 = null;
        String field4 = null;
        String field5 = null;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Unknown ids are
            // skipped, so extra fields from a writer don't break reading.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readInteger(header, source);
                    break;
                case 3:
                    field3 = ParcelReader.readString(header, source);
                    break;
                case 4:
                    field4 = ParcelReader.readString(header, source);
                    break;
                case 5:
                    field5 = ParcelReader.readString(header, source);
                    break;
                default:
                    ParcelReader.skipField(header, source);
                    break;
            }
        }

        // Moves the parcel to the end offset so the next reader starts at the right place.
        ParcelReader.skipToEnd(end, source);
        // Fields not found in the parcel keep their defaults of 0 or null.
        return new zzj(field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
