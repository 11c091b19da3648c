package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The rack's box content: a lazy column of the tapes in their saved order, each a tape card of
 * ITEM_HEIGHT dp, then the blank slot (LazyListContent). The rack's bounds in the root are kept
 * in bounds, where the drag effects compare the pointer with them.
 */
public final class RackContent implements Function3 {
    /** Height (dp) of one rack slot: a tape card seen edge-on, about 2:1 on a phone-wide rack. */
    public static final float ITEM_HEIGHT = 96f;

    private final ListScroller scroller;
    private final List ordered;
    private final String label;
    private final DragSession session;
    private final Map extras;
    private final Callback thirdHandler;
    private final Callback secondHandler;
    private final Callback itemHandler;
    private final Action action;
    private final SensorListenerHolder holder;
    private final MutableState bounds;

    public RackContent(ListScroller scroller, List ordered, String label, DragSession session, Map extras, Callback thirdHandler,
            Callback secondHandler, Callback itemHandler, Action action, SensorListenerHolder holder, MutableState bounds) {
        this.scroller = scroller;
        this.ordered = ordered;
        this.label = label;
        this.session = session;
        this.extras = extras;
        this.thirdHandler = thirdHandler;
        this.secondHandler = secondHandler;
        this.itemHandler = itemHandler;
        this.action = action;
        this.holder = holder;
        this.bounds = bounds;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier list = ModifierExtensions.onLayout(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), coordinates -> {
            Bounds now = ((Coordinator) coordinates).boundsInRoot();
            if (!now.equals(bounds.getValue())) {
                bounds.setValue(now);
            }
            return Unit.INSTANCE;
        });
        LazyKit.lazyColumn(list, (PairValue) scroller, null, new LazyListContent(ordered, ITEM_HEIGHT, label, session, extras, itemHandler,
                secondHandler, thirdHandler, action, holder), composer, 0);
        return Unit.INSTANCE;
    }
}
