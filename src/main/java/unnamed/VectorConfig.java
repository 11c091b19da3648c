package unnamed;

/** A stability marker the vector nodes read; it carries no value. */
public final class VectorConfig {
    public static final int DEFAULT = 0;
}
