package unnamed;

import java.util.concurrent.Executor;

/** Minified direct executor (Runnable::run, kind 2): runs the task on the calling thread. */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
