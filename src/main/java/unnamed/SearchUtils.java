/*
 * Scans from index 0, so the first match wins.
 */
package unnamed;

/** Linear search by equality. */
public final class SearchUtils {
    private SearchUtils() {
    }

    public static int indexOf(Object[] array, Object item) {
        for (int i = 0; i < array.length; i++) {
            // A null slot matches only a null item; otherwise equals decides, not identity.
            if (array[i] == null ? item == null : array[i].equals(item)) return i;
        }
        return -1;
    }
}
