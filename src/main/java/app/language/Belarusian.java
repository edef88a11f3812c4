/*
 * Singleton Language for Belarusian; its native name and code are returned as inline literals.
 */
package app.language;

public final class Belarusian extends Language {

    public static final Belarusian INSTANCE = new Belarusian();

    @Override
    public final String getNativeName() {
        return "беларуская";
    }

    @Override
    public final String getCode() {
        return "be";
    }

    /**
     * True for any Belarusian object, so the constant hash value below keeps equals and hashCode
     * consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Belarusian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 377159253;
    }

    @Override
    public final String toString() {
        return "BE";
    }

    /**
     * Private constructor: INSTANCE is the only object.
     */
    private Belarusian() {
        super(0);
    }
}
