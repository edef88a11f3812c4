package app.billing;

/**
 * Companion marker of BillingController; it holds nothing.
 */
public final class Companion {
    public Companion(int marker) {
    }
}
