/*
 * Singleton Language for Swahili: INSTANCE is the only object, since the constructor is private,
 * and the getters return the constants.
 */
package app.language;

public final class Swahili extends Language {

    public static final Swahili INSTANCE = new Swahili();

    public static final String code = "sw";
    public static final String displayName = "Kiswahili";

    @Override
    public final String getNativeName() {
        return displayName;
    }

    @Override
    public final String getCode() {
        return code;
    }

    /**
     * Equality by class alone, which the single constant hash value below keeps consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Swahili)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1955158199;
    }

    @Override
    public final String toString() {
        return "SWAHILI";
    }

    private Swahili() {
        super(0);
    }
}
