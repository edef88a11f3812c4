/*
 * Singleton Language for Amharic: the private constructor keeps INSTANCE as the only object, and
 * the getters return the constants below.
 */
package app.language;

public final class Amharic extends Language {

    public static final Amharic INSTANCE = new Amharic();

    public static final String code = "am";
    public static final String displayName = "አማርኛ";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Every Amharic object equals every other, which keeps the fixed hash value below consistent
     * with equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Amharic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1001752972;
    }

    @Override
    public final String toString() {
        return "ANHARIC";
    }

    private Amharic() {
        super(0);
    }
}
