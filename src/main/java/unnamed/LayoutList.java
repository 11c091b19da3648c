package unnamed;

import java.util.List;

/** The empty layout (command button) list. */
public final class LayoutList {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private LayoutList() {
    }
}
