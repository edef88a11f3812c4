package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzg: a calendar event (only the fields the code reads). */
public final class zzg {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public zzf f;
    public zzf g;
}
