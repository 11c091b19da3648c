package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Glance's node factories (the ::EmittableX references its composables pass), ComposeNode start, Column and Spacer. */
public final class WidgetFactories {
    public static final FunctionRef box = new FunctionRef(0, null, WidgetFactories.class, "newBox",
            "newBox()Lunnamed/EmittableBox;", 0, (byte) 0);

    private WidgetFactories() {
    }

    public static EmittableBox newBox() {
        return new EmittableBox(0);
    }

    /** Glance's Column: alignments 0 top/start, 1 centre, 2 bottom/end, as the column's gravity. */
    public static void column(Object modifier, int verticalAlignment, int horizontalAlignment, Object content, Object composerArg) {
        Composer composer = startNode(composerArg, () -> new EmittableBox(1), (ViewModifier) modifier);
        int vertical = verticalAlignment == 0 ? Gravity.TOP : verticalAlignment == 1 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        int horizontal = horizontalAlignment == 0 ? Gravity.START : horizontalAlignment == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.END;
        NodeUpdater.set(new NodeSetter((byte) 1), composer, vertical | horizontal);
        ((Function3) content).invoke(WidgetScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** Glance's Spacer: an empty node that only takes the room its modifier gives it. */
    public static void spacer(Object modifier, Object composerArg) {
        startNode(composerArg, () -> new EmittableBox(3), (ViewModifier) modifier).end(true);
    }

    /**
     * Starts a Glance node group: the node is made by factory while inserting, else the one there is
     * reused, and gets modifier. The caller sets the rest, emits the children and ends with end(true).
     */
    public static Composer startNode(Object composerArg, Function0 factory, ViewModifier modifier) {
        Composer composer = (Composer) composerArg;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(new NodeSetter((byte) 0), composer, modifier);
        return composer;
    }
}
