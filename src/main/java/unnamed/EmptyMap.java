package unnamed;

/** kotlin's own empty map under this name (kotlin.collections.EmptyMap is private to the stdlib). */
public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
