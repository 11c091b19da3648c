package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Box and Layout: the composables that emit a layout node with a measure policy and content. The
 * box policy (BoxMeasure) is the one box measure policy; other box helpers hand on to it.
 */
public final class Layouts {
    private Layouts() {
    }

    /**
     * Box(modifier, contentAlignment, content): content is a composable BoxScope lambda. Bit 2 of
     * defaults leaves the alignment at top start.
     */
    /** A lazy item kept composed while pinned (LazyLayoutPinnableItem(key, index, pinnedItems, content)): composes the content. */
    public static void IndexedItem(Object key, int index, IndexedItems pinnedItems, Content content, Composer composer, int changed) {
        content.invoke(composer, Integer.valueOf(0));
    }

    public static void box(Modifier modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Object align = (defaults & 2) != 0 || alignment == null ? LayoutNodes.topStart : alignment;
        composer.startReplaceGroup(733328855);
        layout(modifier, new BoxMeasure(align, false), composer, () -> ((Function3) content).invoke(LayoutNodes.BOX_SCOPE, composer, 6));
        composer.end(false);
    }

    /** Layout(content, modifier, measurePolicy): content is a composable Function2. */
    public static void layoutContent(Modifier modifier, Object measurePolicy, Object content, Composer composer, int changed, int mode) {
        composer.startReplaceGroup(-1323940314);
        layout(modifier, measurePolicy, composer, () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 0));
        composer.end(false);
    }

    /** Emits one layout node with policy and modifier and composes its children with content. */
    static void layout(Modifier modifier, Object policy, Composer composer, Runnable content) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(LayoutNodes.CONSTRUCTOR);
        else composer.useNode();
        Updater.set(LayoutNodes.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNodes.SET_LOCALS, composer, locals);
        Updater.set(LayoutNodes.SET_KEY_HASH, composer, hash);
        Updater.set(LayoutNodes.SET_MODIFIER, composer, materialized);
        content.run();
        composer.end(true);
    }

    /**
     * A box: children stacked, each placed by its own alignment (AlignmentModifier parent data) or
     * the box's (an Alignment2D, or an Alignment holding biases -1, 0, 1); the box is as large as its largest child within the constraints. Children that
     * match the parent size are measured last, at the box's size.
     */
    public static final class BoxMeasure implements LayoutPolicy, BoxPolicy {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        public BoxMeasure(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public TapeSource measure(MeasuringScope scope, List measurables, long constraints) {
            long childConstraints = propagateMinConstraints ? constraints : ConstraintsBits.loose(constraints);
            int width = ConstraintsBits.minWidth(constraints), height = ConstraintsBits.minHeight(constraints);
            Placeable[] placeables = new Placeable[measurables.size()];
            boolean hasMatchParent = false;
            for (int i = 0; i < measurables.size(); i++) {
                Measurable m = (Measurable) measurables.get(i);
                if (matchesParent(m)) {
                    hasMatchParent = true;
                    continue;
                }
                Placeable p = m.measure(childConstraints);
                placeables[i] = p;
                width = Math.max(width, p.width);
                height = Math.max(height, p.height);
            }
            if (hasMatchParent) {
                long fixed = ConstraintsBits.fixed(width, height);
                for (int i = 0; i < measurables.size(); i++) {
                    if (placeables[i] == null) placeables[i] = ((Measurable) measurables.get(i)).measure(fixed);
                }
            }
            int boxWidth = width, boxHeight = height;
            List<Object> children = new ArrayList<>(measurables);
            return scope.layout(boxWidth, boxHeight, EmptyArray.EMPTY, s -> {
                PlacementScope placement = (PlacementScope) s;
                for (int i = 0; i < placeables.length; i++) {
                    Object data = ((Measurable) children.get(i)).getParentData();
                    Object align = data instanceof AlignmentModifier ? ((AlignmentModifier) data).alignment : alignment;
                    long offset = alignOf(align, placeables[i], boxWidth, boxHeight, scope.getLayoutDirection());
                    placement.place(placeables[i], (int) (offset >> 32), (int) offset);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        private static boolean matchesParent(Measurable m) {
            Object data = m.getParentData();
            return data instanceof AlignmentModifier && ((AlignmentModifier) data).matchParentSize;
        }

        static long alignOf(Object align, Placeable p, int width, int height, LayoutDirection direction) {
            long size = (long) p.width << 32 | p.height & 0xffffffffL;
            long space = (long) width << 32 | height & 0xffffffffL;
            Alignment2D bias = align instanceof Alignment
                    ? new Alignment2D(((Alignment) align).horizontal, ((Alignment) align).vertical) : (Alignment2D) align;
            return bias.align(size, space, direction);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BoxMeasure && ((BoxMeasure) other).alignment.equals(alignment)
                    && ((BoxMeasure) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
        }
    }
}
