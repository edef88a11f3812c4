package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmn: a URL bookmark (only the fields the code reads). */
public final class zzmn {
    public String b;
}
