package unnamed;

/** A lock object that code synchronizes on (kotlin's SynchronizedObject). */
public final class Monitor {
}
