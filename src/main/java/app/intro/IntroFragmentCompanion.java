/*
 * Stateless holder; the int constructor only delegates to the private no-argument one.
 */
package app.intro;

public class IntroFragmentCompanion {
    public IntroFragmentCompanion(int marker) {
        this();
    }

    private IntroFragmentCompanion() {}
}
