package unnamed;

/** What a cancelled resume cleans up (CompositionLambda kind 4 runs it). */
public interface CleanupTask {
    void execute();
}
