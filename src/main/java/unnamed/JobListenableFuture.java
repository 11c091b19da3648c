package unnamed;

/** Minified JobListenableFuture (androidx work): a job's outcome mirrored into the settable future j. */
public final class JobListenableFuture {
    public final SettableFuture j = new SettableFuture();
}
