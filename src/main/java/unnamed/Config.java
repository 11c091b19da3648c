package unnamed;

/**
 * A configuration: for a cached image, its modification time (first) and cache settings
 * (second); for an animated flow, the pipe its values pass through (the other arguments and
 * mask bits are Kotlin defaults the flow leaves as they are).
 */
public final class Config {
    public final long first;
    public final CacheConfig second;
    public final Pipe pipe;

    public Config(long first, CacheConfig second) {
        this.first = first;
        this.second = second;
        this.pipe = null;
    }

    public Config(Object source, Pipe pipe, Object context, Object capacity, int mask) {
        this.first = 0L;
        this.second = null;
        this.pipe = pipe;
    }
}
