package unnamed;

/** Flag values must be distinct powers of two, so they can be OR-ed together. */
public final class PowerChecks {
    private PowerChecks() {
    }

    public static void validatePowers(Integer[] values) {
        int seen = 0;
        for (Integer value : values) {
            int v = value;
            if (v <= 0 || (v & (v - 1)) != 0 || (seen & v) != 0) {
                throw new IllegalArgumentException("Flag value " + v + " is not a distinct power of two");
            }
            seen |= v;
        }
    }
}
