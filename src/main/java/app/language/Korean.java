/*
 * Singleton Language for Korean: the private constructor keeps INSTANCE as the only object, and
 * the getters return fixed constants.
 */
package app.language;

public final class Korean extends Language {

    public static final Korean INSTANCE = new Korean();

    public static final String code = "ko";
    public static final String displayName = "한국어";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Equality by class alone, matching the single constant hash value below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Korean)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1502127638;
    }

    @Override
    public final String toString() {
        return "KOREAN";
    }

    private Korean() {
        super(0);
    }
}
