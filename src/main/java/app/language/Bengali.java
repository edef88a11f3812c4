/*
 * Singleton Language for Bengali: the private constructor keeps INSTANCE as the only object, and
 * the getters return the two constants.
 */
package app.language;

public final class Bengali extends Language {

    public static final Bengali INSTANCE = new Bengali();

    /**
     * Compile-time constants, so they already hold their values while INSTANCE is created above
     * them.
     */
    public static final String code = "bn";
    public static final String displayName = "বাংলা";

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
        if (!(o instanceof Bengali)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -366208016;
    }

    @Override
    public final String toString() {
        return "BENGALI";
    }

    private Bengali() {
        super(0);
    }
}
