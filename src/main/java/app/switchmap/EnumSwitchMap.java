/*
 * Builds, once during class initialisation, a table from VarianceKind positions to switch case
 * numbers and publishes it as a public static array.
 */
package app.switchmap;

import app.variance.VarianceKind;

/**
 * Maps {@link VarianceKind} positions to the case numbers used by switches over it.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$variance$VarianceKind;

    static {
        // The table is sized by the enum's constant count, so any slot past index 2 keeps the
        // value 0.
        int[] values = new int[VarianceKind.values().length];
        try {
            VarianceKind variance = VarianceKind.INVARIANT;
            // Each assignment sits in its own try, so a NoSuchFieldError while resolving the
            // constant leaves only that slot at 0, a value no case uses, and the other slots are
            // still filled.
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VarianceKind variance = VarianceKind.INVARIANT;
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VarianceKind variance = VarianceKind.INVARIANT;
            values[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$variance$VarianceKind = values;
    }
}
