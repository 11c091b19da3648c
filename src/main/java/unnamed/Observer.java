package unnamed;

/** What a Tracker registers while tracking is on (FontFunction kind 23 adds it, Closure kind 1 removes it). */
public interface Observer {
}
