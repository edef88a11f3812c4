package app.util2;

/**
 * Useful java precondition static methods.
 *
 */
public final class Preconditions {

    /**
     * Checks {@code condition} is {@code true}, otherwise throws {@link IllegalStateException}.
     *
     * @param condition
     *            the condition to check
     *
     * @param message
     *            exception message, may contain printf format specifiers
     *
     * @param args
     *            arguments, referenced by the format specifiers in the {@code message}
     *
     * @throws IllegalStateException
     *             if {@code condition} is {@code false}
     */
    public static void check(boolean condition, String message, Object... args) {
        // The message is formatted only when the check fails, so a passing check never pays the
        // String.format cost.
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }

    /**
     * Static helpers only; the private constructor stops instantiation.
     */
    private Preconditions() {
    }
}
