package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode parcel zzmi: an e-mail (only the fields the code reads). */
public final class zzmi {
    public String b;
    public String c;
    public String d;
}
