/*
 * Holds a shared float constant built from a raw IEEE 754 bit pattern when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
