package unnamed;

import app.dravodor.deck.DravodorActivity;

/**
 * The deck screen's lid lever (kind 22): true opens the on-screen lid, false shuts it at once.
 * Phones with a hinge have no on-screen lid, so the lever does nothing there.
 */
public final class ActivityCallback implements OneArgFunction {
    public final DravodorActivity activity;
    public final byte kind;

    public ActivityCallback(DravodorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object b(Object open) {
        LidController lid = activity.lid;
        if (lid != null) {
            if ((Boolean) open) {
                lid.open();
            } else {
                lid.close(0L);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
