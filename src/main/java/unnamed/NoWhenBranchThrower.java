package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Minified helper: c() throws for a when without a matching branch. */
public final class NoWhenBranchThrower {
    private NoWhenBranchThrower() {
    }

    public static NoWhenBranchMatchedException throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
