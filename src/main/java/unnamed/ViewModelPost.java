package unnamed;

import app.dravodor.deck.DravodorActivity;

/** Hands the activity's system back dispatcher to its back dispatcher (ViewModelHolder) on ON_CREATE (API 33+). */
public final class ViewModelPost implements LifecycleListener {
    public final ViewModelHolder holder;
    public final DravodorActivity activity;

    public ViewModelPost(ViewModelHolder holder, DravodorActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            holder.setInvoker(activity.getOnBackInvokedDispatcher());
        }
    }
}
