package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmo: a Wi-Fi network (only the fields the code reads). */
public final class zzmo {
    public String a;
    public String b;
    public int c;
}
