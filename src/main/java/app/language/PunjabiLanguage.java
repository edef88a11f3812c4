/*
 * Punjabi singleton Language; the getters return the static code and the escaped native name, and
 * the base class supplies NoAnswer as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class PunjabiLanguage extends Language {
  /**
   * The one instance, created only here through the private constructor.
   */
  @NotNull
  public static final PunjabiLanguage INSTANCE = new PunjabiLanguage();

  @NotNull
  public static final String languageCode = "pa";

  @NotNull
  public static final String nativeName = "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40";

  private PunjabiLanguage() {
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
    if (!(other instanceof PunjabiLanguage)) return false;

    // Equal to any PunjabiLanguage, whatever the inherited enabled flag holds.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, matching equals without reading any state.
    return -367902891;
  }

  @NotNull
  @Override
  public String toString() {
    return "PUNJABI";
  }
}
