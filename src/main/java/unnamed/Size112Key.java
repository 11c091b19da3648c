/*
 * Key for a fixed 112.0F size: equality and hash depend only on that constant.
 */
package unnamed;

public final class Size112Key {
    @Override
    public final boolean equals(Object other) {
        return other instanceof Size112Key && DpMath.equal(112.0F, 112.0F);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(112.0F);
    }

}
