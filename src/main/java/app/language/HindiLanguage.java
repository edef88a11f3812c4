/*
 * Hindi singleton Language; its getters return constant strings, and the base class provides
 * NoAnswer as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class HindiLanguage extends Language {
  /**
   * Built once through the private constructor, which nothing else here calls.
   */
  @NotNull
  public static final HindiLanguage INSTANCE = new HindiLanguage();

  @NotNull
  public static final String languageCode = "hi";

  @NotNull
  public static final String nativeName = "\u0939\u093f\u0902\u0926\u0940";

  private HindiLanguage() {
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
    if (!(other instanceof HindiLanguage)) return false;

    // Any HindiLanguage is equal, with the mutable enabled flag left out.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, matching the class-based equals.
    return 322597216;
  }

  @NotNull
  @Override
  public String toString() {
    return "HINDI";
  }
}
