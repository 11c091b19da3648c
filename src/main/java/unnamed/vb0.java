package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Minified helper: c() throws for a when without a matching branch. */
public final class vb0 {
    private vb0() {
    }

    public static NoWhenBranchMatchedException c() {
        throw new NoWhenBranchMatchedException();
    }
}
