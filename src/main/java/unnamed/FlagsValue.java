package unnamed;

/** Text decoration flags (1 underline, 2 line-through). */
public final class FlagsValue {
    public final int mask;

    public FlagsValue(int mask) {
        this.mask = mask;
    }
}
