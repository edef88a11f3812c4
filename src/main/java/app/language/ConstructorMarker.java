/*
 * Final marker type whose public constructor ignores its argument and only chains to the private
 * one.
 */
package app.language;

public final class ConstructorMarker {
  private ConstructorMarker() {
  }

  public ConstructorMarker(int i) {
    this();
  }
}
