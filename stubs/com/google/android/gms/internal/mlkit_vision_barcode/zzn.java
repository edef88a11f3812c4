package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzn: an SMS (only the fields the code reads). */
public final class zzn {
    public String a;
    public String b;
}
