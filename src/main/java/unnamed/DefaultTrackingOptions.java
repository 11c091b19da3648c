package unnamed;

/** Which automatic tracking is on: a sessions, b app lifecycles, c deep links, d screen views. */
public final class DefaultTrackingOptions {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
