/*
 * Holds one compile-time int constant, zero, inlined where it is referenced.
 */
package app.navigation;

public final class DefaultCodeHolder { public static final int DEFAULT_CODE = 0; }
