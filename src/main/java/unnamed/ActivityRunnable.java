package unnamed;

import app.dravodor.deck.DravodorActivity;

/** An activity step as a Runnable; kind 8 is the back dispatcher's fallback: the activity's own back (finish). */
public final class ActivityRunnable implements Runnable {
    public final DravodorActivity activity;
    public final byte kind;

    public ActivityRunnable(DravodorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finishAfterTransition();
    }
}
