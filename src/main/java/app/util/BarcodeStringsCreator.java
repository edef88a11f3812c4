/*
 * Rebuilds a zzi object from a parcel made only of string fields. It reads the end offset from the
 * header, then sets the string for each field id from 2 to 15 as it appears. Ids outside that
 * range are skipped, and the read position is moved to the end before the object is built.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

import parcel.ParcelReader;

public final class BarcodeStringsCreator implements Parcelable.Creator {
    public BarcodeStringsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // End offset of this object's data; the loop stops there.
        int end = ParcelReader.readHeader(source);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Only the low 16 bits of the header, kept by the char cast, select the field.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readString(header, source);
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
                case 6:
                    field6 = ParcelReader.readString(header, source);
                    break;
                case 7:
                    field7 = ParcelReader.readString(header, source);
                    break;
                case 8:
                    field8 = ParcelReader.readString(header, source);
                    break;
                case 9:
                    field9 = ParcelReader.readString(header, source);
                    break;
                case 10:
                    field10 = ParcelReader.readString(header, source);
                    break;
                case 11:
                    field11 = ParcelReader.readString(header, source);
                    break;
                case 12:
                    field12 = ParcelReader.readString(header, source);
                    break;
                case 13:
                    field13 = ParcelReader.readString(header, source);
                    break;
                case 14:
                    field14 = ParcelReader.readString(header, source);
                    break;
                case 15:
                    field15 = ParcelReader.readString(header, source);
                    break;
                // Unknown ids are skipped by their encoded length, so the loop stays aligned with
                // the data.
                default:
                    ParcelReader.skipField(header, source);
                    break;
            }
        }

        // Puts the parcel at the end offset even if the last field ended early.
        ParcelReader.skipToEnd(end, source);
        // Arguments go in field-id order 2 through 15; any id absent from the parcel is passed as
        // null.
        return new zzi(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
                field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzi[size];
    }
}
