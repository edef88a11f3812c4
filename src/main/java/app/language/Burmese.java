/*
 * Singleton Language for Burmese: the private constructor leaves INSTANCE as the only object, and
 * the getters return the constants below.
 */
package app.language;

public final class Burmese extends Language {

    public static final Burmese INSTANCE = new Burmese();

    /**
     * Compile-time constants, so their values are available even though INSTANCE is created first.
     */
    public static final String code = "my";
    public static final String displayName = "မြန်မာစာ";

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
        if (!(o instanceof Burmese)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 95735287;
    }

    @Override
    public final String toString() {
        return "BURMESE";
    }

    private Burmese() {
        super(0);
    }
}
