/*
 * Stateless load state shared through the single INSTANCE; the constructor is private.
 */
package app.loader2;

public final class Idle extends State {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super(0);
    }
}
