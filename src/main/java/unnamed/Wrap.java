package unnamed;

import kotlin.Unit;

/**
 * Modifier.verticalScroll(rememberScrollState()): the content is measured as tall as it wants,
 * shown through the node's own height, clipped to it and moved up by the scroll value; a vertical
 * drag past the touch slop scrolls it (and takes the pointer from clickables inside).
 */
public final class Wrap {
    private Wrap() {
    }

    /** verticalScroll with a scroll state remembered in the composition. */
    public static UiModifier verticalScroll(Object composer, Modifier modifier) {
        return verticalScroll(modifier, rememberState(composer));
    }

    public static UiModifier verticalScroll(Modifier modifier, State state) {
        return (UiModifier) modifier.then(new Scroll(state));
    }

    public static State rememberState(Object composer) {
        Composer c = (Composer) composer;
        Object state = c.rememberedValue();
        if (state == Composer.Empty) {
            state = new State();
            c.updateRememberedValue(state);
        }
        return (State) state;
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): a box whose content reads the size it
     * got (the scope, a Constrained). The size is known once the box is measured: the content
     * composes with the last one and again when it changes (on the next frame).
     */
    public static void boxWithConstraints(Modifier modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(1781813501);
        Object remembered = c.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new Constrained();
            c.updateRememberedValue(remembered);
        }
        Constrained scope = (Constrained) remembered;
        Object align = (defaults & 2) != 0 || alignment == null ? LayoutNodes.topStart : alignment;
        Layouts.layout(modifier, new Constrained.Policy(scope, align), c, () -> ((kotlin.jvm.functions.Function3) content).invoke(scope, c, 0));
        c.end(false);
    }

    /** The scope of a BoxWithConstraints: its max width and height (dp), snapshot states the measure pass sets. */
    public static final class Constrained implements BoxScope, SizedScope, BoxWithConstraintsScope {
        final MutableValueState maxWidth = StateFactory.mutableStateOf(0f);
        final MutableValueState maxHeight = StateFactory.mutableStateOf(0f);

        @Override
        public float width() {
            return maxWidth.getFloatValue();
        }

        @Override
        public float height() {
            return maxHeight.getFloatValue();
        }

        @Override
        public float getMaxWidth() {
            return width();
        }

        @Override
        public float maxSize() {
            return height();
        }

        static final class Policy implements LayoutPolicy {
            final Constrained scope;
            final Object alignment;

            Policy(Constrained scope, Object alignment) {
                this.scope = scope;
                this.alignment = alignment;
            }

            @Override
            public TapeSource measure(MeasuringScope m, java.util.List measurables, long constraints) {
                float w = m.toDp(ConstraintsBits.maxWidth(constraints)), h = m.toDp(ConstraintsBits.maxHeight(constraints));
                if (scope.width() != w) scope.maxWidth.setFloatValue(w);
                if (scope.height() != h) scope.maxHeight.setFloatValue(h);
                return new Layouts.BoxMeasure(alignment, false).measure(m, measurables, constraints);
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Policy && ((Policy) other).scope == scope && ((Policy) other).alignment.equals(alignment);
            }

            @Override
            public int hashCode() {
                return scope.hashCode() * 31 + alignment.hashCode();
            }
        }
    }

    /** ScrollState: value (px scrolled, snapshot state, so layout follows it) within 0..maxValue. */
    public static final class State implements ScrollTarget {
        final MutableValueState value = StateFactory.mutableStateOf(0);
        public int maxValue = Integer.MAX_VALUE;

        public int getValue() {
            return (Integer) value.getValue();
        }

        /** Scrolls by delta px within the bounds; returns what was used. */
        @Override
        public float scrollBy(float delta) {
            int current = getValue();
            int target = Math.max(0, Math.min(maxValue, Math.round(current + delta)));
            value.setValue(target);
            return target - current;
        }
    }

    static final class Scroll extends ModifierNodeBase {
        final State state;

        Scroll(State state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            return new Node(state);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).state = state;
            ((Node) node).target = state;
            node.layoutNode.requestRemeasure();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Scroll && ((Scroll) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    static final class Node extends Drag implements LayoutModifier {
        State state;

        Node(State state) {
            super(state);
            this.state = state;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            Placeable p = measurable.measure(ConstraintsBits.create(ConstraintsBits.minWidth(c), ConstraintsBits.maxWidth(c), 0, Integer.MAX_VALUE));
            int width = ConstraintsBits.constrainWidth(c, p.width);
            int height = ConstraintsBits.constrainHeight(c, p.height);
            state.maxValue = Math.max(0, p.height - height);
            return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), s -> {
                int scroll = Math.min(state.getValue(), state.maxValue);
                ((PlacementScope) s).placeRelative(p, 0, -scroll);
                return Unit.INSTANCE;
            });
        }
    }

    /** A vertical drag past the touch slop scrolls target (and takes the pointer); drawing is clipped to the node. */
    static class Drag extends ModifierNode implements LayoutAwareNode, PointerInput {
        ScrollTarget target;
        /** The dragging pointer's id (-1 none), and how far it moved before the drag started. */
        private long pointer = -1;
        private boolean dragging;
        private float travelled;

        Drag(ScrollTarget target) {
            this.target = target;
        }

        @Override
        public void onDraw(DrawScope drawScope) {
            DrawContext ctx = (DrawContext) drawScope;
            android.graphics.Canvas canvas = ctx.canvas.nativeCanvas;
            int saved = canvas.save();
            canvas.clipRect(0f, 0f, Float.intBitsToFloat((int) (ctx.drawSize >> 32)), Float.intBitsToFloat((int) ctx.drawSize));
            ctx.drawContent();
            canvas.restoreToCount(saved);
        }

        @Override
        public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
            if (pass != PointerPass.Main) return;
            for (PointerChange change : event.getPointers()) {
                if (change.pressed && !change.previousPressed) {
                    if (pointer == -1) {
                        pointer = change.id;
                        dragging = false;
                        travelled = 0;
                    }
                } else if (change.id == pointer) {
                    if (!change.pressed) {
                        pointer = -1;
                        if (dragging) change.consume();
                    } else if (!change.isConsumed()) {
                        float dy = Float.intBitsToFloat((int) change.delta);
                        if (!dragging) {
                            travelled += dy;
                            // The touch slop: 8 dp, as Android's ViewConfiguration has it.
                            if (Math.abs(travelled) > 8f * layoutNode.getDensity()) dragging = true;
                        }
                        if (dragging) {
                            target.scrollBy(-dy);
                            change.consume();
                        }
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            pointer = -1;
        }
    }
}
