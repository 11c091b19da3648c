package unnamed;

/** kotlin's IntProgression (first..last by step), iterated by IntStepIterator. */
public class IntStep extends kotlin.ranges.IntProgression {
    public IntStep(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public kotlin.collections.IntIterator iterator() {
        return new IntStepIterator(getFirst(), getLast(), getStep());
    }
}
