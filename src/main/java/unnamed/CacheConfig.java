package unnamed;

/** The settings an image cache key is made for (keys match only under the same settings object). */
public final class CacheConfig {
}
