package unnamed;

import kotlin.Unit;

/** The click of a sheet's card: it only swallows the tap so the scrim behind does not close the sheet. */
public final class TaggedNoop implements Action0 {
    private final byte kind;

    public TaggedNoop(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
