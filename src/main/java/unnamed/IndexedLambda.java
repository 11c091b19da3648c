package unnamed;

import kotlin.Unit;

/** A vector group's listener on its children (kind 27): a changed child is passed on to the group's own listener. */
public final class IndexedLambda implements UnaryFunction {
    public final VGroup group;
    public final byte kind;

    public IndexedLambda(VGroup group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object child) {
        UnaryFunction listener = group.getDrawable();
        if (listener != null) {
            listener.invoke(child);
        }
        return Unit.INSTANCE;
    }
}
