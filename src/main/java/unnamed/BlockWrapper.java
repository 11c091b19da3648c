package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A single lazy item's content (LazyItemScope) as the per-index item content (scope, index, composer, changed). */
public final class BlockWrapper implements Function4 {
    public final Object block;
    public final byte kind;

    public BlockWrapper(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
