/*
 * Stateless singleton event dispatched from FragmentActionHandler's default branch, and its
 * equality and hash depend on type only.
 */
package app.navigation;

public final class OpenListBatchScan extends BaseAction {
    public static final OpenListBatchScan INSTANCE = new OpenListBatchScan();
    private OpenListBatchScan() {
        super(0);
    }
    public int hashCode() { return -2046119067; }
    public boolean equals(Object obj) {
        return this == obj || obj instanceof OpenListBatchScan;
    }
    public String toString() { return "OpenListBatchScan"; }
}
