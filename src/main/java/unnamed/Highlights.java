package unnamed;

import kotlin.jvm.functions.Function0;

/** observeReads: runs a node's block while the owner records the states it reads. */
public final class Highlights {
    private Highlights() {
    }

    /**
     * Runs block; when a state it read changes, node.onAttachUpdate() is called (once per change,
     * until the node observes again).
     */
    public static void observeReads(ModifierNode node, Function0 block) {
        LayoutNode layoutNode = node.layoutNode;
        OwnerImpl owner = layoutNode != null ? layoutNode.ownerView() : null;
        if (owner == null) {
            block.invoke();
            return;
        }
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChanged = n -> {
            ((PointerHandler) n).onAttachUpdate();
            return kotlin.Unit.INSTANCE;
        };
        owner.getSnapshotObserver().observer.observeReads(node, onChanged, block);
    }


    static long at(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** A round dot of the radius on the body's middle line at x. */
    public static void draw(DrawContext context, float x, float radius, long color) {
        float height = Float.intBitsToFloat((int) context.getSize());
        context.circle(color, null, radius, at(x, height / 2), 1.0f, null);
    }

    /** A light streak of the length from (x, y), stroke wide with round ends. */
    public static void drawHighlight(DrawContext context, float stroke, float x, float y, float length, long color) {
        context.line(color, null, at(x, y), at(x + length, y), stroke, 1);
    }

    /** A ring of the radius round (x, y), stroke wide. */
    public static void drawShadow(DrawContext context, float stroke, float x, float y, float radius, long color) {
        context.circle(color, null, radius, at(x, y), 1.0f, new StrokeStyle(stroke, 4.0f, 0, 0, null, 0));
    }
}
