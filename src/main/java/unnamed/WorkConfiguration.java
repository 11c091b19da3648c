package unnamed;

/**
 * WorkManager's Configuration as ProcessUtils.isMainProcess takes it. The app sets no default process
 * name, so the application's own process is the main one; nothing else is read from it.
 */
public final class WorkConfiguration {
}
