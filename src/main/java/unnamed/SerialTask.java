package unnamed;

/** A task of a serial executor: it runs, then lets the executor start the next one (kind 9). */
public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable task;
    public final byte kind;

    public SerialTask(SerialExecutor executor, Runnable task, byte kind) {
        this.executor = executor;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
