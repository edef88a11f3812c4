/*
 * Singleton Language for Swedish: the private constructor keeps INSTANCE as the only object, and
 * the getters return fixed constants.
 */
package app.language;

public final class Swedish extends Language {

    public static final Swedish INSTANCE = new Swedish();

    /**
     * Compile-time constants, so their values are available even though INSTANCE is created first.
     */
    public static final String code = "sv";
    public static final String displayName = "Svenska";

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
        if (!(o instanceof Swedish)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1951583063;
    }

    @Override
    public final String toString() {
        return "SWEDISH";
    }

    private Swedish() {
        super(0);
    }
}
