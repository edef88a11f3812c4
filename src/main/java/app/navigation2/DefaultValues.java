/*
 * Holds one shared integer constant, zero, in a class with no other members.
 */
package app.navigation2;

public final class DefaultValues {
    public static final int DEFAULT_VALUE = 0;
}
