package td;

import java.nio.charset.Charset;

/**
 * Name of the platform default charset and whether it is Shift_JIS or EUC-JP.
 */
public final class CharsetDefaults {
    /**
     * Both values are read once, when the class is initialised.
     */
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    public static final boolean IS_SHIFT_JIS_OR_EUC_JP = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);

    private CharsetDefaults() {
    }
}
