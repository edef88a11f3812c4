package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzml: a phone (only the fields the code reads). */
public final class zzml {
    public String b;
}
