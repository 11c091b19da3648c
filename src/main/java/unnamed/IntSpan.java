package unnamed;

/** An int range first..last (step 1 where made by the range helpers). */
public class IntSpan extends IntStepSpan {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
