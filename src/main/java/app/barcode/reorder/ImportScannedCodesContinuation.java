package app.barcode.reorder;

/** Continuation state for CodeImporter.importScannedCodes. */
public final class ImportScannedCodesContinuation extends cj.c_2 {
    public Object value;
    public int label;

    @Override
    public final Object q(Object obj) {
            // Stores the result and sets the sign bit of label before re-entering
            // importScannedCodes.
            value = obj;
            label |= 0x80000000;
            return CodeImporter.importScannedCodes(null, null, this);
    }
    protected ImportScannedCodesContinuation() { super(null); }
}
