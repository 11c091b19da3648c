package unnamed;

/** The data-class hash step over an object field. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return HashStepHelpers.combine(hash, multiplier, value);
    }
}
