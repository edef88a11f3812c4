package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for ML Kit's barcode parcel zzq: a barcode read by the Play services scanner (format, raw and display value, value type and the parsed parts) (only the fields the code reads). */
public final class zzq extends AbstractSafeParcelable {
    public int a;
    public String b;
    public String c;
    public int d;
    public zzj f;
    public zzm g;
    public zzn h;
    public zzp i;
    public zzo j;
    public zzk k;
    public zzg l;
    public zzh m;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("stand-in parcel");
    }
}
