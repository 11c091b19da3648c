package unnamed;

import java.util.concurrent.Executor;

/** Minified direct executor (Runnable::run, kind 2): runs the task on the calling thread. */
public final class wf implements Executor {
    public final int kind;

    public wf(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
