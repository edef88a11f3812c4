/*
 * Singleton Language for Tamil: INSTANCE is the only object because the constructor is private,
 * and the getters return constants.
 */
package app.language;

public final class Tamil extends Language {

    public static final Tamil INSTANCE = new Tamil();

    public static final String code = "ta";
    public static final String displayName = "தமிழ்";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Any Tamil object equals any other, matching the fixed hash value returned below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tamil)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 333440337;
    }

    @Override
    public final String toString() {
        return "TAMIL";
    }

    private Tamil() {
        super(0);
    }
}
