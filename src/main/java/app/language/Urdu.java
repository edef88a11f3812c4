/*
 * Singleton Language for Urdu that, besides returning its native name and code, overrides
 * getDefaultAnswer to return the shared YesAnswer instance.
 */
package app.language;

public final class Urdu extends Language {

    public static final Urdu INSTANCE = new Urdu();

    public static final String code = "ur";
    public static final String displayName = "اردو";
    /**
     * Not a compile-time constant, so it is assigned after INSTANCE is constructed;
     * getDefaultAnswer called before that point would return null.
     */
    public static final YesAnswer orientation = YesAnswer.INSTANCE;

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final Answer getDefaultAnswer() { return orientation; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Urdu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1673369984;
    }

    @Override
    public final String toString() {
        return "URDU";
    }

    private Urdu() {
        super(0);
    }
}
