package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zze: a postal address (only the fields the code reads). */
public final class zze {
    public String[] b;
}
