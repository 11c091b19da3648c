package unnamed;

/** The boxed result a SuspendedCallState hands back when its task finished without suspending. */
public final class TaskOutcome {
    public final Object value;

    public TaskOutcome(Object value) {
        this.value = value;
    }
}
