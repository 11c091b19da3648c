package unnamed;

/**
 * The other shell-photo buttons (beside OffsetAction's left/right/up), on the holder of the
 * photo's placement: 26 down a step (5 percent of the frame), 27 reset, 28 smaller, 29 bigger.
 */
public final class StateAction implements Action {
    public final SettableState holder;
    public final byte kind;

    public StateAction(SettableState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PhotoHolder photo = (PhotoHolder) holder.getValue();
        switch (kind) {
            case 26:
                holder.setValue(photo.nudged(0f, 0.05f));
                break;
            case 27:
                holder.setValue(photo.reset());
                break;
            default:
                holder.setValue(photo.scaled(kind == 28 ? 0.9f : 1.1f));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
