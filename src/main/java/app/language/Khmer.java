/*
 * Singleton Language for Khmer: INSTANCE is the only object because the constructor is private,
 * and the getters return constants.
 */
package app.language;

public final class Khmer extends Language {

    public static final Khmer INSTANCE = new Khmer();

    /**
     * Compile-time constants, so their values are available while INSTANCE is being created.
     */
    public static final String code = "km";
    public static final String displayName = "ខេមរភាសា";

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
        if (!(o instanceof Khmer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 325337067;
    }

    @Override
    public final String toString() {
        return "KHMER";
    }

    private Khmer() {
        super(0);
    }
}
