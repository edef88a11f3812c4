package app.encoding;

/**
 * Defines the allowed symbol shape of a matrix code.
 */
public enum SymbolShape {
    
    /** No shape defined. */
    FORCE_NONE,
    
    /** Force square shaped matrix code. */
    FORCE_SQUARE,
    
    /** Force rectangular shaped matrix code. */
    FORCE_RECTANGLE
    
}
