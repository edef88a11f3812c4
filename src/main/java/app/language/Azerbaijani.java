/*
 * Singleton Language for Azerbaijani whose getters return string literals directly instead of
 * named constants.
 */
package app.language;

public final class Azerbaijani extends Language {

    public static final Azerbaijani INSTANCE = new Azerbaijani();

    @Override
    public final String getNativeName() {
        return "Azərbaycan";
    }

    @Override
    public final String getCode() {
        return "az";
    }

    /**
     * Equality depends on the class alone, matching the single constant hash below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Azerbaijani)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -951934876;
    }

    @Override
    public final String toString() {
        return "AZORBAYCAN";
    }

    /**
     * Private, so INSTANCE is the only object created.
     */
    private Azerbaijani() {
        super(0);
    }
}
