/*
 * Stateless load state shared through the single INSTANCE; the constructor is private.
 */
package app.loader2;

public final class Loading extends State {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
        super(0);
    }
}
