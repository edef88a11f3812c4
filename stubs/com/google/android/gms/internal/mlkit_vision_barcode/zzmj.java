package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmj: a geo point (only the fields the code reads). */
public final class zzmj {
    public double a;
    public double b;
}
