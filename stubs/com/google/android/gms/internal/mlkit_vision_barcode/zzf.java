package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzf: a calendar date (only the fields the code reads). */
public final class zzf {
    public String h;
}
