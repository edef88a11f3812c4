/*
 * Abstract base of the result states; the int constructor argument is ignored.
 */
package app.scan.state;

public abstract class Result {
    public Result(int marker) {
        this();
    }

    private Result() {
    }
}
