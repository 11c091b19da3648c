package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/** Groups a text's bigrams by themselves, so counting the groups counts each bigram. */
public final class BigramCounter implements Grouping<Object, Object> {
    public final List bigrams;
    public final byte kind;

    public BigramCounter(List bigrams, byte kind) {
        this.bigrams = bigrams;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> sourceIterator() {
        return bigrams.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
