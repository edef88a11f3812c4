/*
 * Singleton Language for Ukrainian: INSTANCE is the only object because the constructor is
 * private, and the getters return fixed constants.
 */
package app.language;

public final class Ukrainian extends Language {

    public static final Ukrainian INSTANCE = new Ukrainian();

    /**
     * Compile-time constants, so they are already set while INSTANCE is created above them.
     */
    public static final String code = "uk";
    public static final String displayName = "Український";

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
        if (!(o instanceof Ukrainian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -508209275;
    }

    @Override
    public final String toString() {
        return "UKRAINA";
    }

    private Ukrainian() {
        super(0);
    }
}
