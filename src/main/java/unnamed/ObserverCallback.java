package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 7: the block DensityDelegate observes while a node's value provider computes the node's
 * value for an operator (a ruler); the provider gets the node the walk stands on and the operator,
 * so a state it reads later recomputes that value.
 */
public final class ObserverCallback implements Function0 {
    public final BinaryFunction provider;
    public final ValueHolder holder;
    public final FloatOperator store;
    public final byte kind;

    public ObserverCallback(BinaryFunction provider, ValueHolder holder, FloatOperator store, byte kind) {
        this.provider = provider;
        this.holder = holder;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        provider.invoke(holder.value, store);
        return kotlin.Unit.INSTANCE;
    }
}
