/*
 * Singleton Language for Lithuanian: the private constructor keeps INSTANCE as the only object,
 * and the getters return fixed constants.
 */
package app.language;

public final class Lithuanian extends Language {

    public static final Lithuanian INSTANCE = new Lithuanian();

    /**
     * Compile-time constants, so they hold their values even though INSTANCE is created before
     * these lines run.
     */
    public static final String code = "lt";
    public static final String displayName = "Lietuvių Kalba";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lithuanian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2068981833;
    }

    @Override
    public final String toString() {
        return "LITHUANIAN";
    }

    private Lithuanian() {
        super(0);
    }
}
