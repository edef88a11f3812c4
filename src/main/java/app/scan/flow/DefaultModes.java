/*
 * Holds one mode constant, DEFAULT, whose value is zero.
 */
package app.scan.flow;

public final class DefaultModes
{
    public static final int DEFAULT=0;
    
    public DefaultModes()
    {
    }
}
