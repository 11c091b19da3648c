package unnamed;

/** Minified LayoutWeightElement(weight, fill): a Weight. */
public final class zm1 extends LayoutWeight {
    public zm1(float weight, boolean fill) {
        super(weight, fill);
    }
}
