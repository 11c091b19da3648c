package unnamed;

/** Joins parts into one string (a cache key's path). */
public final class PathParts {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
