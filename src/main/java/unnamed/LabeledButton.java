package unnamed;

/** The pair that is made: the last name of the PairHolder chain, so one pair passes every pair cast. */
public final class LabeledButton extends ChoicePair {
    public LabeledButton(Object first, Object second) {
        super(first, second);
    }
}
