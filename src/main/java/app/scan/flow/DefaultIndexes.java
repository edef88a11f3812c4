/*
 * Holds one index constant, DEFAULT, whose value is zero.
 */
package app.scan.flow;

public final class DefaultIndexes 
{
    public static final int DEFAULT=0;
    
    public DefaultIndexes() 
    {
    }
}
