package unnamed;

import kotlin.Unit;

/** Opens (kind 16) or closes (kind 17) the cover picker by writing its remembered flag. */
public final class TaggedToggle implements Action0 {
    private final MutableValue open;
    private final byte kind;

    public TaggedToggle(MutableValue open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(kind == 16);
        return Unit.INSTANCE;
    }
}
