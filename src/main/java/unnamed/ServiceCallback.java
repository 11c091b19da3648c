package unnamed;

import android.os.SystemClock;

import app.dravodor.deck.player.DravodorPlayerService;

/**
 * The player service's hooks. Kind 0: play started, so listening time is timed from now; kind 1:
 * play ended, so the listened time is reported; kind 2: the display posture changed, which the
 * deck follows unless the device is folded (setFolded reads the posture again on unfolding).
 */
public final class ServiceCallback implements DeckCallback, Callback {
    public final DravodorPlayerService service;
    public final byte kind;

    public ServiceCallback(DravodorPlayerService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onDeck(CassetteDeck deck) {
        if (kind == 0) {
            if (service.listenStart == 0L) {
                service.listenStart = SystemClock.elapsedRealtime();
            }
        } else {
            service.reportListeningTime();
        }
    }

    @Override
    public Object invoke(Object posture) {
        if (!service.folded) {
            service.getDeck().setStatus((PanelState) posture);
        }
        return kotlin.Unit.INSTANCE;
    }
}
