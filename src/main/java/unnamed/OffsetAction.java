package unnamed;

/**
 * Moves the shell photo a step within its frame: kind 0 left, 1 right, 2 up (the holder keeps the
 * photo's placement; each step is 5 percent of the frame).
 */
public final class OffsetAction implements Action {
    public final SettableState holder;
    public final byte kind;

    public OffsetAction(SettableState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PhotoHolder photo = (PhotoHolder) holder.getValue();
        float dx = kind == 0 ? -0.05f : kind == 1 ? 0.05f : 0f;
        float dy = kind == 2 ? -0.05f : 0f;
        holder.setValue(photo.nudged(dx, dy));
        return kotlin.Unit.INSTANCE;
    }
}
