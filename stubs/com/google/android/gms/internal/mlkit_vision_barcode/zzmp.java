package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for ML Kit's barcode parcel zzmp: a barcode read by the bundled scanner (the parsed parts) (only the fields the code reads). */
public final class zzmp extends AbstractSafeParcelable {
    public zzmi g;
    public zzml h;
    public zzmm i;
    public zzmo j;
    public zzmn k;
    public zzmj l;
    public zzmf m;
    public zzmg n;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("stand-in parcel");
    }
}
