package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmd: a postal address (only the fields the code reads). */
public final class zzmd {
    public String[] b;
}
