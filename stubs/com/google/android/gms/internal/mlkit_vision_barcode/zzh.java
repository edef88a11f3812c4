package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzh: a contact (only the fields the code reads). */
public final class zzh {
    public zzl a;
    public String b;
    public String c;
    public zzm[] d;
    public zzj[] e;
    public String[] f;
    public zze[] g;
}
