package unnamed;

import java.util.Set;

/** kotlin's Set.plus(element): a new set with the element added. */
public final class SetOps {
    private SetOps() {
    }

    public static Set plus(Set items, Object element) {
        return kotlin.collections.SetsKt.plus(items, element);
    }
}
