/*
 * Forwards to ImmutableList.copyOf, which copies the array and rejects null elements.
 */
package unnamed;

/** Static door to ImmutableList.copyOf. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static ImmutableArrayList copyOf(Object[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
