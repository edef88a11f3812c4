/*
 * Singleton Language for Turkish: the private constructor keeps INSTANCE as the only object, and
 * the getters return the constants below.
 */
package app.language;

public final class Turkish extends Language {

    public static final Turkish INSTANCE = new Turkish();

    public static final String code = "tr";
    public static final String displayName = "Türk (Turkish)";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Every Turkish object equals every other, which keeps the fixed hash value below consistent
     * with equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Turkish)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1109123374;
    }

    @Override
    public final String toString() {
        return "TURKISH";
    }

    private Turkish() {
        super(0);
    }
}
