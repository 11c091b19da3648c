package unnamed;

/** A when without a branch for the value; typed so the caller can return it. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static <T> T noMatch(Object value) {
        throw new kotlin.NoWhenBranchMatchedException(String.valueOf(value));
    }
}
