/*
 * Spanish singleton Language whose getters return its constant code and native name, with
 * NoAnswer.INSTANCE inherited as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class SpanishLanguage extends Language {
  /**
   * The sole instance; the private constructor is called only here.
   */
  @NotNull
  public static final SpanishLanguage INSTANCE = new SpanishLanguage();

  @NotNull
  public static final String languageCode = "es";

  @NotNull
  public static final String nativeName = "Espa\u00f1ol";

  private SpanishLanguage() {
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
    if (!(other instanceof SpanishLanguage)) return false;

    // Every SpanishLanguage compares equal; the enabled flag is not checked.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, consistent with the class-only equality.
    return 2139584002;
  }

  @NotNull
  @Override
  public String toString() {
    return "SPANISH";
  }
}
