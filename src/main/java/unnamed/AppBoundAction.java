package unnamed;

import app.dravodor.deck.DravodorApp;

/**
 * The deck's progress channel into the app's settings: the loaded tape's progress becomes the
 * last playback and that tape's saved position; a hand-wound tape's position is saved alone.
 */
public final class AppBoundAction implements ProgressChannel {
    public final DravodorApp app;
    public final byte kind;

    public AppBoundAction(DravodorApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void post(Object update) {
        MixedServiceHub hub = app.getHub();
        if (update instanceof PositionChange change) {
            hub.addListener(new ExtrasWriter(new SideTimeEntry(change.id, change.side, change.offset), hub));
            return;
        }
        SideTimeEntry entry = (SideTimeEntry) update;
        hub.addListener(new ExtrasWriter(entry));
        hub.addListener(new ExtrasWriter(entry, hub));
    }
}
