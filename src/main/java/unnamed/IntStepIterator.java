/*
 * Walks from first toward last by step, returning last as the final value; hasNextValue then turns
 * false, and any later call throws.
 */
package unnamed;

/** kotlin's IntProgressionIterator with its hasNext state readable as a field. */
public class IntStepIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int next;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        // When empty, next is set to last, so the first nextInt sees finalElement with
        // hasNextValue false and throws.
        this.next = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching the final element clears the flag rather than stepping, so next never moves
        // past last (1..5 by 2 gives 1, 3, 5).
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new java.util.NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }
}
