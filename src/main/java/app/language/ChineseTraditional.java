/*
 * Singleton Language for traditional Chinese: INSTANCE is the only object, and the getters return
 * the constants below.
 */
package app.language;

public final class ChineseTraditional extends Language {

    public static final ChineseTraditional INSTANCE = new ChineseTraditional();

    /**
     * Carries a region part, so it differs from the plain "zh" code of ChineseSimplified, and a
     * lookup must match the whole string.
     */
    public static final String code = "zh-TW";
    public static final String displayName = "繁体中文";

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
        if (!(o instanceof ChineseTraditional)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1467344429;
    }

    @Override
    public final String toString() {
        return "CHINA_TRADITIONAL";
    }

    private ChineseTraditional() {
        super(0);
    }
}
