package barcodesource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stand-in for ML Kit's barcode source: the parcel a barcode was read into. Kind 0 is the bundled
 * scanner's parcel (zzmp), any other kind the Play services scanner's (zzq).
 */
public final class ParcelBarcodeSource {
    public final int kind;
    public final AbstractSafeParcelable parcel;

    public ParcelBarcodeSource(int kind, AbstractSafeParcelable parcel) {
        this.kind = kind;
        this.parcel = parcel;
    }
}
