/*
 * Singleton Language for Arabic that, beyond returning its native name and code, overrides
 * getDefaultAnswer to hand back the shared YesAnswer instance.
 */
package app.language;

public final class Arabic extends Language {

    public static final Arabic INSTANCE = new Arabic();

    public static final String code = "ar";
    public static final String displayName = "عربى";
    /**
     * Not a compile-time constant, so it is assigned only after INSTANCE is built; a
     * getDefaultAnswer call made before that point returns null.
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
    public final Answer getDefaultAnswer() {return orientation;}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Arabic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1218097598;
    }

    @Override
    public final String toString() {
        return "ARABIC";
    }

    private Arabic() {
        super(0);
    }
}
