package unnamed;

/** A coroutine-context element giving the items a composer collected, while it is active. */
public interface ItemListProvider {
    java.util.List getItems(Integer index);

    boolean isActive();
}
