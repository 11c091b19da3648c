package unnamed;

import java.util.concurrent.Executor;

/** A broadcast target that handles the broadcast on its own executor, off the main thread. */
public abstract class ExecutorHolder {
    public final Executor executor;

    protected ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    /** The work a received broadcast starts. */
    public abstract void onBroadcast();
}
