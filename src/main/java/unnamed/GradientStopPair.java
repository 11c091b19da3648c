package unnamed;

/** A name of the one pair (PairHolder); every pair made is a LabeledButton, so it passes this cast too. */
public class GradientStopPair extends ColorPair {
    public GradientStopPair(Object first, Object second) {
        super(first, second);
    }
}
