package barcode;

import barcodesource.ParcelBarcodeSource;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

/**
 * Stand-in for ML Kit's Barcode (one code found in an image), under the name and members the code
 * uses: getNoteValue is the raw text, getRawValue the display value, getValueFormat the format
 * flag and source the parcel holding the parsed parts.
 */
public final class ScanResult {
    public final ParcelBarcodeSource source;

    public ScanResult(zzq parcel) {
        this.source = new ParcelBarcodeSource(1, parcel);
    }

    private zzq parcel() {
        return (zzq) source.parcel;
    }

    public int getValueFormat() {
        return parcel().a;
    }

    public String getNoteValue() {
        return parcel().b;
    }

    public String getRawValue() {
        return parcel().c;
    }

    public int getValueType() {
        return parcel().d;
    }
}
