/*
 * Singleton Language for Malayalam: the private constructor keeps INSTANCE as the only object, and
 * the getters return fixed constants.
 */
package app.language;

public final class Malayalam extends Language {

    public static final Malayalam INSTANCE = new Malayalam();

    /**
     * Compile-time constants, so they are already set while INSTANCE is created above.
     */
    public static final String code = "ml";
    public static final String displayName = "മലയാളം";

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
        if (!(o instanceof Malayalam)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1548005045;
    }

    @Override
    public final String toString() {
        return "MALAYALAM";
    }

    private Malayalam() {
        super(0);
    }
}
