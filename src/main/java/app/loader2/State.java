package app.loader2;

/**
 * The common base of the loader states Idle, Loading and Complete.
 */
public abstract class State {
    // The int parameter only marks the constructor used by subclasses.
    public State(int i) {
        this();
    }

    private State() {}
}
