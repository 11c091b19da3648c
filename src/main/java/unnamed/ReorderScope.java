/*
 * Holds every argument of one drawReorderableList call so that Compose can rerun the same call
 * when the group is invalidated. invoke passes the arguments back unchanged, together with the
 * composer it is given.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MixtapeKt.drawReorderableList (the rack): reruns it with the caller's flags and bit 0 set. */
public final class ReorderScope implements Function2 {
    /**
     * The fields are captured once at construction and never change. Each rerun therefore draws
     * from the same list, session and handlers, even if the caller has since built new ones.
     */
    private final List list;
    private final String label;
    private final SensorListenerHolder holder;
    private final Map extras;
    private final DragSession session;
    private final Callback itemHandler;
    private final Action action;
    private final Callback secondHandler;
    private final Callback thirdHandler;
    private final Modifier modifier;
    private final Action onReorder;
    private final int changed;

    public ReorderScope(List list, String label, SensorListenerHolder holder, Map extras, DragSession session, Callback itemHandler,
            Action action, Callback secondHandler, Callback thirdHandler, Modifier modifier, Action onReorder, int changed) {
        this.list = list;
        this.label = label;
        this.holder = holder;
        this.extras = extras;
        this.session = session;
        this.itemHandler = itemHandler;
        this.action = action;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.modifier = modifier;
        this.onReorder = onReorder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ChangedFlags.update turns the recorded flags into the value for the new call. The second
        // argument of invoke is not read.
        MixtapeKt.drawReorderableList(list, label, holder, extras, session, itemHandler, action, secondHandler, thirdHandler, modifier,
                onReorder, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
