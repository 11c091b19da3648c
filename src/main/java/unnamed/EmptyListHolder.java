package unnamed;

/** kotlin's EmptyList under the names FinishPresets and MediaLoadingCoroutine read. */
public final class EmptyListHolder {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List INSTANCE = EMPTY;

    private EmptyListHolder() {
    }
}
