package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmm: an SMS (only the fields the code reads). */
public final class zzmm {
    public String a;
    public String b;
}
