package unnamed;

/** A name of the one pair (PairHolder); every pair made is a LabeledButton, so it passes this cast too. */
public class ChoicePair extends GradientStopPair {
    public ChoicePair(Object first, Object second) {
        super(first, second);
    }
}
