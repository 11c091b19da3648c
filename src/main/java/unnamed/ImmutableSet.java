package unnamed;

import java.util.AbstractSet;

/** Guava's ImmutableSet: a read-only set (AbstractSet's mutators throw), equal to any set with the same elements. */
public abstract class ImmutableSet extends AbstractSet {
    public abstract ImmutableList asImmutableList();

    /** Copies the elements into dst from offset on and returns the next free index. */
    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator singletonIterator();
}
