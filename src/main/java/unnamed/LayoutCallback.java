/*
 * Deferred call: the constructor captures seven values, and invoke passes them with the composer
 * and derived flags to LineDrawer.draw, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Function that calls LineDrawer.draw with the captured arguments.
 */
public final class LayoutCallback implements Function2 {
    public final long timeMillis;
    public final ShapeKind modifierSource;
    public final LayoutInfo layoutInfo;
    public final boolean flagEnabled;
    public final int count;
    public final boolean forceUpdate;
    public final Modifier contentBlock;

    public LayoutCallback(long timeMillis, ShapeKind modifierSource, LayoutInfo layoutInfo,
                          boolean flagEnabled, int count, boolean forceUpdate,
                          Modifier contentBlock, int changed) {
        this.timeMillis = timeMillis;
        this.modifierSource = modifierSource;
        this.layoutInfo = layoutInfo;
        this.flagEnabled = flagEnabled;
        this.count = count;
        this.forceUpdate = forceUpdate;
        this.contentBlock = contentBlock;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer or the cast fails; the second argument is ignored.
        Composer currentComposer = (Composer) composer;
        int flags = 1;
        // Flags always start from 1 and pass through BitUtils.changedFlags, so each call uses the
        // same flags whatever arguments arrive.
        flags = BitUtils.changedFlags(flags);
        LineDrawer.draw(this.timeMillis, this.modifierSource, this.layoutInfo, this.flagEnabled, this.count, this.forceUpdate, this.contentBlock, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
