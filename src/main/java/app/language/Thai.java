/*
 * Singleton Language for Thai: INSTANCE is the only object, since the constructor is private, and
 * the getters return fixed constants.
 */
package app.language;

public final class Thai extends Language {

    public static final Thai INSTANCE = new Thai();

    public static final String code = "th";
    public static final String displayName = "ไทย";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Equality by class alone, consistent with the constant hash value below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Thai)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1673330478;
    }

    @Override
    public final String toString() {
        return "THAI";
    }

    private Thai() {
        super(0);
    }
}
