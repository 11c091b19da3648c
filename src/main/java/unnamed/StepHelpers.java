package unnamed;

import java.util.List;

/** After each auto-scroll step of a drag in the rack, the item under the pointer may have changed: reorder. */
public final class StepHelpers {
    private StepHelpers() {
    }

    public static void afterStep(ScrollTarget target, ValueCell bounds, ValueCell onReorder, StepState session, String key, List items) {
        MixtapeKt.reorderOnDrag((ListScroller) target, bounds, onReorder, (DragSession) session, key, items);
    }
}
