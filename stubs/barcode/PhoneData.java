package barcode;

/** Stand-in for ML Kit's Barcode.Phone. */
public final class PhoneData {
    public final String number;

    public PhoneData(String number) {
        this.number = number;
    }
}
