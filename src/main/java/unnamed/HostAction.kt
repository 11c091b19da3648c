package unnamed

/** An action run on a TaskHost between its hooks (SuspendTask kind 9). */
fun interface HostAction {
    suspend fun execute(host: TaskHost)
}
