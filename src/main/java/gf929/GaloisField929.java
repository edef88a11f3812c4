package gf929;

import app.multi.MultiRoleHolder;

/**
 * Galois Field over the prime 929 with primitive root 3.
 */
public final class GaloisField929 {

    static final int FIELD_SIZE = 929;
    private static final int MULTIPLICATIVE_ORDER = FIELD_SIZE - 1;
    private static final int PRIMITIVE_ROOT = 3;
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable;
    public final int[] logTable;
    public final MultiRoleHolder zeroPoly;
    public final MultiRoleHolder onePoly;

    public GaloisField929() {
        /*  Initialize exponent table */
        expTable = new int[FIELD_SIZE];
        int val = 1;
        // 929 entries, one more than the order, so expTable[928] is 3^928 = 1 again and inverse(1)
        // stays in bounds.
        for (int i = 0; i < FIELD_SIZE; i++) {
            expTable[i] = val;
            // val stays below 929, so val * 3 stays below 2787 and cannot overflow an int.
            val = (val * PRIMITIVE_ROOT) % FIELD_SIZE;
        }
        /*  Initialize log table */
        logTable = new int[FIELD_SIZE];
        // Stops at 928 so expTable[928] = 1 cannot overwrite logTable[1] = 0. logTable[0] stays 0
        // and has no meaning.
        for (int i = 0; i < MULTIPLICATIVE_ORDER; i++) {
            logTable[expTable[i]] = i;
        }
        // Built after both tables are filled, because this is handed out before the constructor
        // returns.
        zeroPoly = new MultiRoleHolder(this, new int[] { 0 });
        onePoly = new MultiRoleHolder(this, new int[] { 1 });
    }

    /**
     * @param a a non-zero field element
     * @return the multiplicative inverse of {@code a}
     */
    public final int inverse(final int a) {
        // Zero has no logarithm or inverse.
        if (a == 0) throw new ArithmeticException();
        // Example: a = 3, log 1, gives expTable[927] = 3^-1. a = 1 reads expTable[928].
        return expTable[FIELD_SIZE - logTable[a] - 1];
    }

    /**
     * @param a a field element
     * @param b a field element
     * @return the product of the given field elements
     */
    public final int multiply(final int a, final int b) {
        if (a == 0 || b == 0) return 0;
        // Log sum is at most 1854, and the modulo brings it back into 0..927.
        final int index = (logTable[a] + logTable[b]) % MULTIPLICATIVE_ORDER;
        return expTable[index];
    }

}
