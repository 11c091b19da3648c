package unnamed;

/** The source of the analytics lifecycle flow: next() moves on without producing an event. */
public interface SessionSource {
    void next();
}
