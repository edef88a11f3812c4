/*
 * Holds one compile-time int constant equal to zero, named DEFAULT_INDEX.
 */
package app.navigation;

public final class DefaultIndexHolder { public static final int DEFAULT_INDEX = 0; }
