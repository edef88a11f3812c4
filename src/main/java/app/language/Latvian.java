/*
 * Singleton Language for Latvian: INSTANCE is the only object, since the constructor is private,
 * and the getters return the constants.
 */
package app.language;

public final class Latvian extends Language {

    public static final Latvian INSTANCE = new Latvian();

    public static final String code = "lv";
    public static final String displayName = "Latviešu Valoda";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * True for any Latvian object, so the constant hash value below stays consistent with equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Latvian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -189627059;
    }

    @Override
    public final String toString() {
        return "LATVIAN";
    }

    private Latvian() {
        super(0);
    }
}
