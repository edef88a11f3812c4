package app.util;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

import app.parcel.ParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int firstTag = ParcelReader.readHeader(parcel);

        int format = 0;
        int valueFormat = 0;
        boolean flag = false;
        String rawValue = null;
        String displayValue = null;
        Point[] cornerPoints = null;
        zzj calendarEvent = null;
        zzm email = null;
        zzn phone = null;
        zzp sms = null;
        zzo url = null;
        zzk geoPoint = null;
        zzg wifi = null;
        zzh contactInfo = null;
        zzi calendarEventAlt = null;
        byte[] rawBytes = null;

        while (parcel.dataPosition() < firstTag) {
            int nextTag = parcel.readInt();

            switch ((char) nextTag) {
                case '\u0002':
                    format = ParcelReader.readIntField(nextTag, parcel);
                    break;
                case '\u0003':
                    rawValue = ParcelReader.readStringField(nextTag, parcel);
                    break;
                case '\u0004':
                    displayValue = ParcelReader.readStringField(nextTag, parcel);
                    break;
                case '\u0005':
                    valueFormat = ParcelReader.readIntField(nextTag, parcel);
                    break;
                case '\u0006':
                    cornerPoints = (Point[]) ParcelReader.readArrayField(parcel, nextTag, Point.CREATOR);
                    break;
                case '\u0007':
                    calendarEvent = (zzj) ParcelReader.readParcelableField(parcel, nextTag, zzj.CREATOR);
                    break;
                case '\b':
                    email = (zzm) ParcelReader.readParcelableField(parcel, nextTag, zzm.CREATOR);
                    break;
                case '\t':
                    phone = (zzn) ParcelReader.readParcelableField(parcel, nextTag, zzn.CREATOR);
                    break;
                case '\n':
                    sms = (zzp) ParcelReader.readParcelableField(parcel, nextTag, zzp.CREATOR);
                    break;
                case '\u000b':
                    url = (zzo) ParcelReader.readParcelableField(parcel, nextTag, zzo.CREATOR);
                    break;
                case '\f':
                    geoPoint = (zzk) ParcelReader.readParcelableField(parcel, nextTag, zzk.CREATOR);
                    break;
                case '\r':
                    wifi = (zzg) ParcelReader.readParcelableField(parcel, nextTag, zzg.CREATOR);
                    break;
                case '\u000e':
                    contactInfo = (zzh) ParcelReader.readParcelableField(parcel, nextTag, zzh.CREATOR);
                    break;
                case '\u000f':
                    calendarEventAlt = (zzi) ParcelReader.readParcelableField(parcel, nextTag, zzi.CREATOR);
                    break;
                case '\u0010':
                    rawBytes = ParcelReader.readByteArrayField(nextTag, parcel);
                    break;
                case '\u0011':
                    flag = ParcelReader.readBooleanField(nextTag, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(nextTag, parcel);
                    break;
            }
        }

        ParcelReader.finishHeader(firstTag, parcel);
        return new zzq(format, rawValue, displayValue, valueFormat, cornerPoints, calendarEvent, email, phone, sms, url, geoPoint, wifi, contactInfo, calendarEventAlt, rawBytes, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
