package unnamed;

import app.dravodor.deck.DravodorActivity;

/** Attaches the back dispatcher holder to the activity's lifecycle, posted to the main thread (kind 7). */
public final class MainThreadPost implements Runnable {
    public final DravodorActivity activity;
    public final ViewModelHolder holder;
    public final byte kind;

    public MainThreadPost(DravodorActivity activity, ViewModelHolder holder, byte kind) {
        this.activity = activity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.dispatcher.addObserver(new ViewModelPost(holder, activity));
    }
}
