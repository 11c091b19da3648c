package unnamed;

/** The releasable handle a composed view holds until it is disposed. */
public final class ComposeHolder {
    public Releasable handle;
}
