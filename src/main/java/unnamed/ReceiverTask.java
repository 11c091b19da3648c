package unnamed;

import android.content.Context;

/** Runs a receiver target's broadcast work with the receiver's context (kind 26). */
public final class ReceiverTask implements Runnable {
    public final MultiReceiver receiver;
    public final Context context;
    public final byte kind;

    public ReceiverTask(MultiReceiver receiver, Context context, byte kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TaskExecutorHolder) receiver.target).onBroadcast(context);
    }
}
