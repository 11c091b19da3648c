package unnamed;

import app.dravodor.deck.player.DravodorPlayerService;

/** A Runnable over two captured values; the kind picks the action. */
public final class TaggedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((DravodorPlayerService) first).setMediaNotificationProvider((DeckNotificationProvider) second);
                break;
            case 6:
                // A background step of the state handler: it no longer counts as pending once run.
                ((Runnable) second).run();
                ((ScratchBuffer) first).pendingOperations--;
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
