package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** A broadcast target that handles the broadcast, with the receiver's context, on its own executor. */
public abstract class TaskExecutorHolder {
    public final Executor executor;

    protected TaskExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public abstract void onBroadcast(Context context);
}
