/*
 * Singleton Language for Kannada: INSTANCE is the only object, since the constructor is private,
 * and the getters return the constants.
 */
package app.language;

public final class Kannada extends Language {

    public static final Kannada INSTANCE = new Kannada();

    /**
     * Compile-time constants, so they are already set when INSTANCE is created above them.
     */
    public static final String code = "kn";
    public static final String displayName = "ಕನ್ನಡ";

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
        if (!(o instanceof Kannada)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1082917802;
    }

    @Override
    public final String toString() {
        return "KANNADA";
    }

    private Kannada() {
        super(0);
    }
}
