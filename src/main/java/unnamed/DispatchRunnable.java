/*
 * Runnable that passes one load event to the ListenerRelay kept in the owner's holder. It unpacks
 * the Pair into an Integer and a MediaPeriodRef and hands tag and callback on unchanged.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final ListenerOwner owner;
    public final Pair args;
    public final LoadEventInfo tag;
    public final MediaLoadData callback;

    public DispatchRunnable(ListenerOwner owner, Pair args, LoadEventInfo tag, MediaLoadData callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 calls dispatchPrimary. Every other kind calls dispatchSecondary with the same
        // four arguments.
        switch (this.kind) {
            case 0:
                ((ListenerRelay) this.owner.holder.listener).dispatchPrimary((Integer) this.args.first, (MediaPeriodRef) this.args.second, this.tag, this.callback);
                return;
            default:
                ((ListenerRelay) this.owner.holder.listener).dispatchSecondary((Integer) this.args.first, (MediaPeriodRef) this.args.second, this.tag, this.callback);
                return;
        }
    }
}
