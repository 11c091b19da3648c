package unnamed;

/** The audio output that a capabilities receiver reports new capabilities to. */
public final class OutputListener {
    public final Object output;

    public OutputListener(Object output) {
        this.output = output;
    }
}
