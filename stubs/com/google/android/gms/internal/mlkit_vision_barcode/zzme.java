package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzme: a calendar date (only the fields the code reads). */
public final class zzme {
    public String h;
}
