package unnamed;

import kotlin.Unit;

/** The placement block of a single child (kinds 0 and 1): it goes at the layout's origin. */
public final class PlaceLambda implements Callback {
    public final Placeable child;
    public final byte kind;

    public PlaceLambda(Placeable child, byte kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(child, 0, 0);
        return Unit.INSTANCE;
    }
}
