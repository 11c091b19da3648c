package unnamed;

/** Tasks run for a modifier node; kind 8 builds a draw node's cache (its painter on the cache). */
public final class NodeTask implements kotlin.jvm.functions.Function0 {
    public final DrawNode node;
    public final CacheDrawScope cache;
    public final byte kind;

    public NodeTask(DrawNode node, CacheDrawScope cache, byte kind) {
        this.node = node;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        node.painter.invoke(cache);
        return kotlin.Unit.INSTANCE;
    }
}
