package unnamed;

/** Minified JobListenableFuture (androidx work): a job's outcome mirrored into the settable future j. */
public final class ti1 {
    public final r63 j = new r63();
}
