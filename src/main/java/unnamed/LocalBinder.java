package unnamed;

import android.os.Binder;

import app.dravodor.deck.player.DravodorPlayerService;

/** What the app's own LOCAL_BIND gets: the service itself. */
public final class LocalBinder extends Binder {
    public final DravodorPlayerService service;

    public LocalBinder(DravodorPlayerService service) {
        this.service = service;
    }

    public DravodorPlayerService getService() {
        return service;
    }
}
