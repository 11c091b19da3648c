package unnamed;

/** Minified LayoutWeightElement(weight, fill): a Weight. */
public final class LayoutWeightElement extends LayoutWeight {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
