package unnamed;

import kotlinx.coroutines.Job;

/** Another name of a kotlinx Job; the jobs Launcher starts (LaunchedJob) are one. */
public interface KotlinxJob extends Job {
}
