package barcode;

/** Stand-in for ML Kit's Barcode.Address: the lines of a postal address. */
public final class AddressData {
    /**
     * ML Kit's Barcode.Address also carries an address type, which this stub lacks.
     */
    public final String[] lines;

    public AddressData(String[] lines) {
        this.lines = lines;
    }
}
