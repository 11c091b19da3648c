package unnamed;

/** A name of the one pair (PairHolder); every pair made is a LabeledButton, so it passes this cast too. */
public class yi2 extends ColorPair {
    public yi2(Object first, Object second) {
        super(first, second);
    }
}
