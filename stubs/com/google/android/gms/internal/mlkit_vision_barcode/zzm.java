package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzm: a phone (only the fields the code reads). */
public final class zzm {
    public String b;
}
