package unnamed;

/**
 * A configuration: for a cached image, its modification time (first) and cache settings (second);
 * for a content transition, what the transition does (Compose's TransitionData: fade, slide,
 * size change, scale, Kotlin's default mask).
 */
public final class Config extends TransitionParams {
    public final long first;
    public final CacheConfig second;

    public Config(long first, CacheConfig second) {
        super(null, null, null, null, 0);
        this.first = first;
        this.second = second;
    }

    public Config(Object fade, Pipe slide, Object changeSize, Object scale, int mask) {
        super((FadeSpec) fade, slide, changeSize, (ScaleParams) scale, mask);
        this.first = 0L;
        this.second = null;
    }
}
