package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The rack's trailing blank slot: the "BLANK · MIXTAPE" header boxed at the rack's item size over the deck surface. */
public final class SpacingContent implements Function3 {
    public final float spacing;

    public SpacingContent(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content header = new Content(-1470316221, true, (kotlin.jvm.functions.Function2) (c, ch) -> {
            MixtapeKt.drawHeader((Composer) c, 0);
            return Unit.INSTANCE;
        });
        MixtapeKt.drawPaddedContent(spacing, header, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
