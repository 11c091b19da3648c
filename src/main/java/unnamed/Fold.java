/*
 * Adapts either a plain Iterable or a mapped Sequence to Kotlin's Sequence interface. Each call to
 * iterator() picks its path from kind and starts a fresh walk over source.
 */
package unnamed;

/**
 * A kotlin Sequence: kind 0 walks source (an Iterable), kind 3 maps each element of source (a
 * Sequence) through mapper (TransformingSequence).
 */
public final class Fold implements kotlin.sequences.Sequence {
    public final Object source;
    public final Object mapper;
    public final byte kind;

    public Fold(Object source, Object mapper, byte kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public java.util.Iterator iterator() {
        // Every kind except 3 takes this branch, so source must be an Iterable there or the cast
        // throws ClassCastException.
        if (kind != 3) {
            return ((Iterable) source).iterator();
        }
        java.util.Iterator inner = ((kotlin.sequences.Sequence) source).iterator();
        kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) mapper;
        return new java.util.Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // The mapper runs only when an element is pulled, once per next() call; hasNext
                // never invokes it.
                return transform.invoke(inner.next());
            }
        };
    }
}
