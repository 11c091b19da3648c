package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer: block sets the layer's transform and alpha each time it is drawn. */
public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier graphicsLayer(Modifier modifier, Function1 block) {
        return (UiModifier) modifier.then(new LayerElement(block));
    }

    static final class LayerElement extends ModifierNodeBase {
        final Function1 block;

        LayerElement(Function1 block) {
            this.block = block;
        }

        @Override
        public ModifierNode create() {
            return new Layer(block);
        }

        @Override
        public void update(ModifierNode node) {
            ((Layer) node).block = block;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayerElement && ((LayerElement) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    /** The layer node: the coordinator draws what is inside it through the layer's transform. */
    static final class Layer extends ModifierNode {
        Function1 block;
        final Node scope = new Node();

        Layer(Function1 block) {
            this.block = block;
        }

        /** Draws content (the rest of the node) through the layer on canvas of the given size. */
        void draw(android.graphics.Canvas canvas, float width, float height, Runnable content) {
            scope.reset(layoutNode.density instanceof Scale ? (Scale) layoutNode.density
                    : new Scale(layoutNode.density.getDensity(), layoutNode.density.getFontScale()));
            block.invoke(scope);
            if (scope.alpha <= 0f) return;
            int save = scope.alpha < 1f
                    ? canvas.saveLayerAlpha(null, Math.round(scope.alpha * 255))
                    : canvas.save();
            scope.applyTo(canvas, width, height, layoutNode.layoutDirection);
            content.run();
            canvas.restoreToCount(save);
        }
    }
}
