/*
 * Empty type whose public constructor ignores its int argument.
 */
package app.ads;

public final class AdCompanion {
    public AdCompanion(int marker) {
        this();
    }

    private AdCompanion() {
    }
}
