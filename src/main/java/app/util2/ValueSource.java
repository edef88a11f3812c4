package app.util2;

/**
 * Source of a single value.
 */
public interface ValueSource {

    /**
     * Gets the object this source provides.
     *
     * @return the provided object
     */
    Object getValue();
}
