package app.language;

import org.jetbrains.annotations.NotNull;

public abstract class Language2 {
  @NotNull
  public static final ConstructorMarker marker = new ConstructorMarker(0);

  public abstract String getNativeName();

  public abstract String getCode();

  @NotNull
  public final NoAnswer defaultAnswer = NoAnswer.INSTANCE;

  /**
   * Subclasses that do not override this answer NoAnswer.
   */
  @NotNull
  public Answer getDefaultAnswer() {
    return defaultAnswer;
  }

  /**
   * Starts false for every language.
   */
  public boolean enabled;

  private Language2() {
  }

  /**
   * The int argument is ignored.
   */
  public Language2(int i) {
    this();
  }
}
