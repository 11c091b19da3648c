package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The alignment lambda of a spaced arrangement: (free size, LayoutDirection) -> offset of the packed
 * group. Kind 7 = start (0 left-to-right, all the free size right-to-left).
 */
public class AlignFunctions implements Function2 {
    public final byte kind;

    public AlignFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return LayoutKeys.START.align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignFunctions && ((AlignFunctions) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
