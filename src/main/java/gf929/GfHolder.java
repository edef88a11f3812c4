package gf929;

/**
 * Holds a reference to the shared field instance.
 */
public final class GfHolder {
    /**
     * Uses the shared INSTANCE, so the tables are not built again.
     */
    public final GaloisField929 gf929 = GaloisField929.INSTANCE;
}
