package unnamed;

/** A trigger event callbacks receive (its handlers only check the type). */
public interface Trigger {
}
