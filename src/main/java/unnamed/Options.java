package unnamed;

/** The options a request is resolved with (ColorUtils.resolve); DEFAULT sets none. */
public final class Options {
    public static final Options DEFAULT = new Options();
}
