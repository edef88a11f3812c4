package app.barcode.diff;

/**
 * Holds no state, so both constructors build the same empty instance.
 */
public final class UtilityHolder {
    // The int argument is ignored
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {}

}
