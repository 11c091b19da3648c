package unnamed;

/** Where network state reports are handled: i runs them. */
public final class i42 {
    public final n32 i;

    public i42(n32 i) {
        this.i = i;
    }
}
