package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmg: a contact (only the fields the code reads). */
public final class zzmg {
    public zzmk a;
    public String b;
    public String c;
    public zzml[] d;
    public zzmi[] e;
    public String[] f;
    public zzmd[] g;
}
