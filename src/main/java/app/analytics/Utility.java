package app.analytics;

public final class Utility {
    /**
     * The marker is ignored; both constructors yield the same empty object.
     */
    public Utility(int marker) {
        this();
    }

    private Utility() {
    }
}
