/*
 * Appends a MergeSemanticsModifier built from the block, with descendant merging off, after the
 * given modifier; the other semantics wrappers delegate here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Modifier.semantics. lastIdentifier hands out semantics node ids. */
public final class SemanticsModifiers {
    public static final AtomicInteger lastIdentifier = new AtomicInteger(0);

    private SemanticsModifiers() {
    }

    public static UiModifier semantics(Modifier modifier, Callback block) {
        return (UiModifier) modifier.then(new MergeSemanticsModifier(block, false));
    }
}
