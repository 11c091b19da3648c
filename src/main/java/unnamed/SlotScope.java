/*
 * Holds the arguments of a drawPaddedContent call so the composer can replay it, passing in its
 * own composer argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MixtapeKt.drawPaddedContent (kind 2): reruns it with the caller's flags and bit 0 set. */
public final class SlotScope implements Function2 {
    private final float height;
    private final Content content;
    private final int changed;
    private final byte kind;

    public SlotScope(float height, Content content, int changed, byte kind) {
        this.height = height;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured flags before ChangedFlags.update transforms them, and that
        // result is what drawPaddedContent receives.
        MixtapeKt.drawPaddedContent(height, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
