/*
 * A kotlin Sequence whose iterator never yields an element.
 */
package unnamed;

/** kotlin's empty Sequence. */
public final class BlankSequence implements kotlin.sequences.Sequence {
    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }
}
