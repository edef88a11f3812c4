/*
 * Icelandic singleton Language: getCode and getNativeName return the static constants, and
 * getDefaultAnswer is inherited, so it yields NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class IcelandicLanguage extends Language {
  /**
   * The sole instance, made only here through the private constructor.
   */
  @NotNull
  public static final IcelandicLanguage INSTANCE = new IcelandicLanguage();

  @NotNull
  public static final String languageCode = "is";

  @NotNull
  public static final String nativeName = "\u00cdslenska";

  private IcelandicLanguage() {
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
    if (!(other instanceof IcelandicLanguage)) return false;

    // Equal to any IcelandicLanguage, regardless of the inherited enabled flag.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash that stays consistent with the class-only equality.
    return 2049086494;
  }

  @NotNull
  @Override
  public String toString() {
    return "ICELANDIC";
  }
}
