package unnamed;

/** Runs an ExecutorHolder's broadcast work on its executor (kind 2). */
public final class ExecutorTask implements Runnable {
    public final ExecutorHolder holder;
    public final byte kind;

    public ExecutorTask(ExecutorHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onBroadcast();
    }
}
