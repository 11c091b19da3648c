package unnamed;

/** A progression with its own step (stepByTwo's result). */
public class IntStepSpan extends IntStep {
    public IntStepSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
