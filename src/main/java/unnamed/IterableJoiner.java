/*
 * Static forwarder to CollectionUtils.joinToString, passing the items, separator, prefix, postfix,
 * transform and defaults through unchanged.
 */
package unnamed;

/** joinToString under its minified name. */
public final class IterableJoiner {
    private IterableJoiner() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
