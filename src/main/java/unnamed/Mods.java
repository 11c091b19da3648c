package unnamed;

/**
 * Size modifiers (fillMaxWidth/Height/Size, width, height, size, widthIn, aspectRatio). Sizes are
 * in dp. The other size-modifier holders (SizeModifiers, SizeKt, Sizing, ...) hand on to these.
 */
public final class Mods {
    private Mods() {
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return (UiModifier) modifier.then(new Fill(fraction, Float.NaN));
    }

    public static UiModifier fillMaxHeight(Modifier modifier, float fraction) {
        return (UiModifier) modifier.then(new Fill(Float.NaN, fraction));
    }

    public static UiModifier fillMaxSize(Modifier modifier, float fraction) {
        return (UiModifier) modifier.then(new Fill(fraction, fraction));
    }

    public static UiModifier width(Modifier modifier, float width) {
        return (UiModifier) modifier.then(new Size(width, width, Float.NaN, Float.NaN, true));
    }

    public static UiModifier height(Modifier modifier, float height) {
        return (UiModifier) modifier.then(new Size(Float.NaN, Float.NaN, height, height, true));
    }

    public static UiModifier size(Modifier modifier, float size) {
        return (UiModifier) modifier.then(new Size(size, size, size, size, true));
    }

    public static UiModifier sizeWH(Modifier modifier, float width, float height) {
        return (UiModifier) modifier.then(new Size(width, width, height, height, true));
    }

    /** widthIn(max = maxWidth) on an empty modifier: within the incoming constraints, so a dialog's panel fits a narrow screen. */
    public static UiModifier maxWidth(float maxWidth) {
        return new Size(Float.NaN, maxWidth, Float.NaN, Float.NaN, true);
    }

    public static UiModifier widthIn(Modifier modifier, float minWidth, float maxWidth) {
        return (UiModifier) modifier.then(new Size(minWidth, maxWidth, Float.NaN, Float.NaN, false));
    }

    /** Sizes the content to width / height = ratio within the constraints (height first if asked). */
    public static UiModifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return (UiModifier) modifier.then(new Ratio(ratio, matchHeightFirst));
    }

    /** A layout modifier node (and element): stateless, it is its own node. */
    abstract static class LayoutElement extends ModifierNodeBase {
        @Override
        public ModifierNode create() {
            return new LayoutNodeOf(this);
        }

        @Override
        public void update(ModifierNode node) {
            ((LayoutNodeOf) node).element = this;
            node.layoutNode.requestRemeasure();
        }

        abstract MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
    }

    static final class LayoutNodeOf extends ModifierNode implements LayoutModifier {
        LayoutElement element;

        LayoutNodeOf(LayoutElement element) {
            this.element = element;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            return element.measure(scope, measurable, constraints);
        }
    }

    static MeasureResult placeAtOrigin(MeasureScope scope, Placeable placeable) {
        return scope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), s -> {
            ((PlacementScope) s).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** fillMax*: the content is as wide/tall as fraction of the maximum (NaN = that axis untouched). */
    static final class Fill extends LayoutElement {
        final float widthFraction;
        final float heightFraction;

        Fill(float widthFraction, float heightFraction) {
            this.widthFraction = widthFraction;
            this.heightFraction = heightFraction;
        }

        @Override
        MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            int minW = ConstraintsBits.minWidth(c), maxW = ConstraintsBits.maxWidth(c);
            int minH = ConstraintsBits.minHeight(c), maxH = ConstraintsBits.maxHeight(c);
            if (!Float.isNaN(widthFraction) && maxW != Integer.MAX_VALUE) {
                int w = Math.max(minW, Math.min(maxW, Math.round(maxW * widthFraction)));
                minW = w;
                maxW = w;
            }
            if (!Float.isNaN(heightFraction) && maxH != Integer.MAX_VALUE) {
                int h = Math.max(minH, Math.min(maxH, Math.round(maxH * heightFraction)));
                minH = h;
                maxH = h;
            }
            return placeAtOrigin(scope, measurable.measure(ConstraintsBits.create(minW, maxW, minH, maxH)));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fill && Float.compare(((Fill) other).widthFraction, widthFraction) == 0
                    && Float.compare(((Fill) other).heightFraction, heightFraction) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(widthFraction) * 31 + Float.hashCode(heightFraction);
        }
    }

    /**
     * width/height/size (min = max) and widthIn/heightIn, in dp; NaN leaves a bound as the
     * incoming constraints have it. enforce keeps the result within the incoming constraints.
     */
    static final class Size extends LayoutElement {
        final float minWidth, maxWidth, minHeight, maxHeight;
        final boolean enforce;

        Size(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforce) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.enforce = enforce;
        }

        @Override
        MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            int minW = ConstraintsBits.minWidth(c), maxW = ConstraintsBits.maxWidth(c);
            int minH = ConstraintsBits.minHeight(c), maxH = ConstraintsBits.maxHeight(c);
            int tMinW = Float.isNaN(minWidth) ? minW : ConstraintsBits.constrainWidth(c, scope.roundToPx(minWidth));
            int tMaxW = Float.isNaN(maxWidth) ? maxW : ConstraintsBits.constrainWidth(c, scope.roundToPx(maxWidth));
            int tMinH = Float.isNaN(minHeight) ? minH : ConstraintsBits.constrainHeight(c, scope.roundToPx(minHeight));
            int tMaxH = Float.isNaN(maxHeight) ? maxH : ConstraintsBits.constrainHeight(c, scope.roundToPx(maxHeight));
            if (!enforce) {
                tMinW = Float.isNaN(minWidth) ? minW : scope.roundToPx(minWidth);
                tMaxW = Float.isNaN(maxWidth) ? maxW : scope.roundToPx(maxWidth);
                tMinH = Float.isNaN(minHeight) ? minH : scope.roundToPx(minHeight);
                tMaxH = Float.isNaN(maxHeight) ? maxH : scope.roundToPx(maxHeight);
                tMinW = Math.min(tMinW, tMaxW);
                tMinH = Math.min(tMinH, tMaxH);
            }
            return placeAtOrigin(scope, measurable.measure(ConstraintsBits.create(tMinW, Math.max(tMinW, tMaxW), tMinH, Math.max(tMinH, tMaxH))));
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Size)) return false;
            Size s = (Size) other;
            return Float.compare(s.minWidth, minWidth) == 0 && Float.compare(s.maxWidth, maxWidth) == 0
                    && Float.compare(s.minHeight, minHeight) == 0 && Float.compare(s.maxHeight, maxHeight) == 0 && s.enforce == enforce;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(minWidth) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxHeight);
        }
    }

    static final class Ratio extends LayoutElement {
        final float ratio;
        final boolean matchHeightFirst;

        Ratio(float ratio, boolean matchHeightFirst) {
            this.ratio = ratio;
            this.matchHeightFirst = matchHeightFirst;
        }

        @Override
        MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            int maxW = ConstraintsBits.maxWidth(c), maxH = ConstraintsBits.maxHeight(c);
            int w, h;
            if (!matchHeightFirst && maxW != Integer.MAX_VALUE || maxH == Integer.MAX_VALUE) {
                w = maxW == Integer.MAX_VALUE ? ConstraintsBits.minWidth(c) : maxW;
                h = Math.round(w / ratio);
                if (maxH != Integer.MAX_VALUE && h > maxH) {
                    h = maxH;
                    w = Math.round(h * ratio);
                }
            } else {
                h = maxH;
                w = Math.round(h * ratio);
                if (maxW != Integer.MAX_VALUE && w > maxW) {
                    w = maxW;
                    h = Math.round(w / ratio);
                }
            }
            w = ConstraintsBits.constrainWidth(c, w);
            h = ConstraintsBits.constrainHeight(c, h);
            return placeAtOrigin(scope, measurable.measure(ConstraintsBits.fixed(w, h)));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ratio && ((Ratio) other).ratio == ratio && ((Ratio) other).matchHeightFirst == matchHeightFirst;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio) * 31 + Boolean.hashCode(matchHeightFirst);
        }
    }
}
