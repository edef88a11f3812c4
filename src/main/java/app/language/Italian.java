/*
 * Singleton Language for Italian: INSTANCE is the only object because the constructor is private,
 * and the getters return the constants.
 */
package app.language;

public final class Italian extends Language {

    public static final Italian INSTANCE = new Italian();

    /**
     * Compile-time constants, so they hold their values even while INSTANCE is being created
     * above.
     */
    public static final String code = "it";
    public static final String displayName = "Italiano";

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
        if (!(o instanceof Italian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1968938254;
    }

    @Override
    public final String toString() {
        return "ITALIAN";
    }

    private Italian() {
        super(0);
    }
}
