/*
 * Immutable value wrapper around one packed long; equality, hashing and text form depend only on
 * that long.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;


    public GridItemSpan(final long packedValue) {
        super();
        this.packedValue = packedValue;
    }

    /**
     * Equal only to another GridItemSpan with an identical packedValue; hashCode uses
     * Long.hashCode of the same value, keeping both consistent.
     */
    public final boolean equals(final Object o) {
        return o instanceof GridItemSpan && this.packedValue == ((GridItemSpan)o).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GridItemSpan(packedValue=");
        sb.append(this.packedValue);
        sb.append(')');
        return sb.toString();
    }
}
