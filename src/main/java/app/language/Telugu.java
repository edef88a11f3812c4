/*
 * Singleton Language for Telugu: the private constructor keeps INSTANCE as the only object, and
 * the getters return constants.
 */
package app.language;

public final class Telugu extends Language {

    public static final Telugu INSTANCE = new Telugu();

    /**
     * Compile-time constants, so they hold their values while INSTANCE is being created.
     */
    public static final String code = "te";
    public static final String displayName = "తెలుగు";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Telugu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1750391610;
    }

    @Override
    public final String toString() {
        return "TELUGU";
    }

    private Telugu() {
        super(0);
    }
}
