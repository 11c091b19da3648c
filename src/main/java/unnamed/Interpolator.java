package unnamed;

/** Message of an index past the length. */
public final class Interpolator {
    private Interpolator() {
    }

    public static String joinRange(int index, int length, String prefix, String separator) {
        return prefix + index + separator + length;
    }
}
