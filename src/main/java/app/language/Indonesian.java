/*
 * Singleton Language for Indonesian: the private constructor keeps INSTANCE as the only object,
 * and the getters return fixed constants.
 */
package app.language;

public final class Indonesian extends Language {

    public static final Indonesian INSTANCE = new Indonesian();

    public static final String code = "id";
    public static final String displayName = "Bahasa Indonesia";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Every Indonesian object equals every other, which the constant hash value below keeps
     * consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Indonesian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1974024124;
    }

    @Override
    public final String toString() {
        return "INDONESIAN";
    }

    private Indonesian() {
        super(0);
    }
}
