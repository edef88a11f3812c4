/*
 * Greek singleton Language whose getters return the escaped native name and the two-letter code;
 * the default answer stays the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class GreekLanguage extends Language {
  /**
   * Created once during class initialization through the private constructor.
   */
  @NotNull
  public static final GreekLanguage INSTANCE = new GreekLanguage();

  @NotNull
  public static final String languageCode = "el";

  @NotNull
  public static final String nativeName = "\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac";

  private GreekLanguage() {
    super(0);
  }

  @NotNull
  @Override
  public String getNativeName() {
    return nativeName;
  }

  @NotNull
  @Override
  public String getCode() {
    return languageCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GreekLanguage)) return false;

    // Any GreekLanguage compares equal, whatever its enabled flag holds.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant value, in agreement with the class-only equality.
    return 321933198;
  }

  @NotNull
  @Override
  public String toString() {
    return "GREEK";
  }
}
