/*
 * Estonian singleton Language; the abstract getters return the static constants, and the default
 * answer stays the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class EstonianLanguage extends Language {
  /**
   * Created once here; the private constructor keeps other code from making more instances.
   */
  @NotNull
  public static final EstonianLanguage INSTANCE = new EstonianLanguage();

  @NotNull
  public static final String languageCode = "et";

  @NotNull
  public static final String nativeName = "Eesti Keel";

  private EstonianLanguage() {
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
    if (!(other instanceof EstonianLanguage)) return false;

    // Equal to any EstonianLanguage, without comparing the mutable enabled flag.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, in line with the class-only equality.
    return -2109353245;
  }

  @NotNull
  @Override
  public String toString() {
    return "ESTONIAN";
  }
}
