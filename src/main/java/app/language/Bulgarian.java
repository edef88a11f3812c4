/*
 * Singleton Language for Bulgarian: INSTANCE is the only object, since the constructor is private,
 * and the getters return fixed constants.
 */
package app.language;

public final class Bulgarian extends Language {

    public static final Bulgarian INSTANCE = new Bulgarian();

    public static final String code = "bg";
    public static final String displayName = "България";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Any Bulgarian object equals any other, matching the single fixed hash value below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bulgarian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 601749957;
    }

    @Override
    public final String toString() {
        return "BULGARIAN";
    }

    private Bulgarian() {
        super(0);
    }
}
