package unnamed;

/** kotlin's IndexingIterable (withIndex): the factory's iterator, each element with its index (IndexingIterator). */
public final class PairSequence implements Iterable {
    public final kotlin.jvm.functions.Function0 iteratorFactory;
    public final byte kind;

    public PairSequence(kotlin.jvm.functions.Function0 iteratorFactory, byte kind) {
        this.iteratorFactory = iteratorFactory;
        this.kind = kind;
    }

    @Override
    public java.util.Iterator iterator() {
        return new IndexingIterator((java.util.Iterator) iteratorFactory.invoke());
    }
}
