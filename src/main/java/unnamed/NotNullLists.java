package unnamed;

/** listOfNotNull(vararg) under its minified name. */
public final class NotNullLists {
    private NotNullLists() {
    }

    public static java.util.List f0(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
