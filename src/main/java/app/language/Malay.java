/*
 * Singleton Language for Malay: INSTANCE is the only object because the constructor is private,
 * and the getters return constants.
 */
package app.language;

public final class Malay extends Language {

    public static final Malay INSTANCE = new Malay();

    public static final String code = "ms";
    public static final String displayName = "Bahasa melayu";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Every Malay object equals every other, consistent with the fixed hash value below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Malay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 326974494;
    }

    @Override
    public final String toString() {
        return "MALAY";
    }

    private Malay() {
        super(0);
    }
}
