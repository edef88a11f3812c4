/*
 * Singleton Language for Kazakh: the private constructor keeps INSTANCE as the only object, and
 * the getters return fixed constants.
 */
package app.language;

public final class Kazakh extends Language {

    public static final Kazakh INSTANCE = new Kazakh();

    public static final String code = "kk";
    public static final String displayName = "Қазақ тілі";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Any Kazakh object equals any other, which keeps the fixed hash value below consistent with
     * equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Kazakh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1489433132;
    }

    @Override
    public final String toString() {
        return "KAZAKH";
    }

    private Kazakh() {
        super(0);
    }
}
