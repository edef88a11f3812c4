/*
 * Singleton Language for Japanese: the private constructor keeps INSTANCE as the only object, and
 * the getters return fixed constants.
 */
package app.language;

public final class Japanese extends Language {

    public static final Japanese INSTANCE = new Japanese();

    public static final String code = "ja";
    public static final String displayName = "日本語";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Equality by class alone, consistent with the single hash value returned below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Japanese)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 324207764;
    }

    @Override
    public final String toString() {
        return "JAPAN";
    }

    private Japanese() {
        super(0);
    }
}
