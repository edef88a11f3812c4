/*
 * Singleton Language for simplified Chinese: the private constructor keeps INSTANCE as the only
 * object, and the getters return the constants.
 */
package app.language;

public final class ChineseSimplified extends Language {

    public static final ChineseSimplified INSTANCE = new ChineseSimplified();

    /**
     * Plain "zh" without a region part, which sets it apart from the "zh-TW" code of
     * ChineseTraditional.
     */
    public static final String code = "zh";
    public static final String displayName = "简体中文";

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
        if (!(o instanceof ChineseSimplified)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1033964046;
    }

    @Override
    public final String toString() {
        return "CHINA_SIMPLIFIED";
    }

    private ChineseSimplified() {
        super(0);
    }
}
