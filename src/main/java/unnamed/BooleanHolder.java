/*
 * Wraps one mutable boolean that anyone holding the object can read and set.
 */
package unnamed;

/** kotlin's Ref.BooleanRef. */
public final class BooleanHolder {
    public boolean value;
}
