package unnamed;

/** Hears how far a library scan has got. */
public interface ProgressCallback {
    void report(Progress progress);
}
