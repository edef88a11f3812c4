/*
 * Singleton Language for Uzbek: the private constructor keeps INSTANCE as the only object, and the
 * getters return fixed constants.
 */
package app.language;

public final class Uzbek extends Language {

    public static final Uzbek INSTANCE = new Uzbek();

    public static final String code = "uz";
    /**
     * The Unicode escape puts that one character into the name while the source line itself stays
     * ASCII.
     */
    public static final String displayName = "O\u02bbzbek tili";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() { return code; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Uzbek)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 335097937;
    }

    @Override
    public final String toString() {
        return "UZBEK";
    }

    private Uzbek() {
        super(0);
    }

}
