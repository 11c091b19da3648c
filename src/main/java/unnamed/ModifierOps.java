/*
 * Forwards materialize and wraps Arrays.asList. It also defines a draw-behind element whose node
 * runs the caller's block and then draws the content, so the block's drawing sits underneath.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** materialize, drawBehind, and listOf as the deck screens call them. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    /** Draws block (a Function1 of the DrawScope) behind the content of the modified node. */
    public static UiModifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return (UiModifier) modifier.then(new DrawBehind(block));
    }

    public static List listOf(Object[] items) {
        // Arrays.asList returns a fixed-size list backed by the array, so writes show through to
        // items, and add or remove throws UnsupportedOperationException.
        return Arrays.asList(items);
    }

    static final class DrawBehind extends ModifierNodeBase {
        final kotlin.jvm.functions.Function1 block;

        DrawBehind(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }

        @Override
        public ModifierNode create() {
            return new Node(block);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).block = block;
            // Redraws after swapping the block; otherwise the node would keep showing what the old
            // block drew until something else triggered a draw.
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            // Identity comparison: a freshly created lambda makes the element unequal, which sends
            // it through update and so causes a redraw.
            return other instanceof DrawBehind && ((DrawBehind) other).block == block;
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        static final class Node extends ModifierNode implements LayoutAwareNode {
            kotlin.jvm.functions.Function1 block;

            Node(kotlin.jvm.functions.Function1 block) {
                this.block = block;
            }

            @Override
            public void onDraw(DrawScope drawScope) {
                // The block draws first and drawContent second, which places the block's output
                // behind the content; calling them the other way round would cover the content.
                block.invoke(drawScope);
                drawScope.drawContent();
            }
        }
    }
}
