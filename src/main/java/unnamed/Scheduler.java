package unnamed;

/** The snapshot ids: the next id to hand out and the lock that guards taking one. */
public class Scheduler {
    public static final Object lock = new Object();
    public static long nextId = 1;
}
