package unnamed;

/**
 * A key's pending click (DeckInputController.keyJobs): the job that waits for a second press, and
 * whether the shortest double-press gap has passed (a faster second press is no double press).
 */
public final class KeyEntry {
    public final CancellableJob job;
    public boolean minTimeElapsed;

    public KeyEntry(JobHandle job) {
        this.job = (CancellableJob) job;
    }
}
