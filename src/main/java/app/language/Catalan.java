/*
 * Singleton Language for Catalan: INSTANCE is the only object because the constructor is private,
 * and the getters return fixed constants.
 */
package app.language;

public final class Catalan extends Language {

    public static final Catalan INSTANCE = new Catalan();

    public static final String code = "ca";
    public static final String displayName = "Català";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Equality by class alone, so the constant hash value below stays consistent with it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Catalan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 412151676;
    }

    @Override
    public final String toString() {
        return "CATALAN";
    }

    private Catalan() {
        super(0);
    }
}
