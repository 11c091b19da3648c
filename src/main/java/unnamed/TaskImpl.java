package unnamed;

/** Another name of a kotlinx Job; the jobs Launcher starts (LaunchedJob) are one. */
public interface TaskImpl extends Task {
}
