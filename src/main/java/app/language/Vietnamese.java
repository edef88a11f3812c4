/*
 * Singleton Language for Vietnamese: INSTANCE is the only object, since the constructor is
 * private, and the getters return the constants.
 */
package app.language;

public final class Vietnamese extends Language {

    public static final Vietnamese INSTANCE = new Vietnamese();

    public static final String code = "vi";
    public static final String displayName = "Tiếng Việt";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Equality by class alone, so any two Vietnamese objects are equal and share the fixed hash
     * value below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vietnamese)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1748171601;
    }

    @Override
    public final String toString() {
        return "VIETNAMESE";
    }

    private Vietnamese() {
        super(0);
    }
}
