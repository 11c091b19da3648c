package unnamed;

/** The work item the hub's suspended call waits on, kept in HubContinuation across the suspension. */
public interface WorkItem {
}
