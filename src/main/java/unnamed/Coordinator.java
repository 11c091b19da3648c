package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A NodeCoordinator: one per layout modifier of a layout node plus the inner one that runs the
 * node's measure policy over its children. The outer coordinator is the node's measurable and
 * placeable for the parent. A coordinator measures, is placed at position (in the space of the
 * coordinator that placed it), draws the draw nodes that sit between it and the next outer layout
 * modifier, and is the scope (density, direction, layout()) its modifier measures and places in.
 */
public final class Coordinator extends PlacedChild implements MeasurableChild, ChildMeasurable, PolicyMeasurable, MeasuringScope,
        MeasureContext, IntrinsicScope, LayoutMeasureScope, Placement, ChildPlacementScope, Dimension, LayoutCoordinates, PositionedNode, WrappedCoordinator {
    public final LayoutNode layoutNode;
    /** The layout modifier this coordinator measures; null for the inner coordinator. */
    public final ModifierNode layoutModifier;
    public Coordinator wrapped;
    public Coordinator wrappedBy;
    /** First and last chain node this coordinator draws and hit-tests (null when none). */
    public ModifierNode headNode;
    public ModifierNode tailNode;
    /** Packed IntOffset: x high, y low, in the space of the placing coordinator. */
    public long position;
    /** Packed IntSize of the measured result. */
    public long boundsSize;
    public long constraints;
    public TapeSource result;
    public boolean placed;

    Coordinator(LayoutNode layoutNode, ModifierNode layoutModifier) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
    }

    // ---- measuring

    @Override
    public Coordinator measure(long constraints) {
        this.constraints = constraints;
        TapeSource r;
        ModifierNode m = layoutModifier;
        if (m instanceof LayoutModifier) {
            r = ((LayoutModifier) m).measure(this, wrapped, constraints);
        } else if (m instanceof LayoutNodeModifier) {
            r = ((LayoutNodeModifier) m).measure(this, wrapped, constraints);
        } else {
            r = layoutNode.measurePolicy().measure((MeasureScope) this, layoutNode.childMeasurables(), constraints);
        }
        result = r;
        int w = ConstraintsBits.constrainWidth(constraints, r.getIndex());
        int h = ConstraintsBits.constrainHeight(constraints, r.getCount());
        long oldSize = boundsSize;
        setMeasuredSize(w, h);
        boundsSize = measuredSize;
        if (oldSize != boundsSize) layoutNode.onCoordinatorResized(this);
        return this;
    }

    /** PolicyMeasurable.e: measure under the minified name. */
    public Coordinator e(long constraints) {
        return measure(constraints);
    }

    @Override
    public Object getParentData() {
        return wrappedBy == null ? layoutNode.parentData() : null;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return wrapped != null ? modifierIntrinsic(0, height)
                : layoutNode.measurePolicy().minIntrinsicWidth(this, layoutNode.childMeasurables(), height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return wrapped != null ? modifierIntrinsic(1, height)
                : layoutNode.measurePolicy().maxIntrinsicWidth(this, layoutNode.childMeasurables(), height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return wrapped != null ? modifierIntrinsic(2, width)
                : layoutNode.measurePolicy().minIntrinsicHeight(this, layoutNode.childMeasurables(), width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return wrapped != null ? modifierIntrinsic(3, width)
                : layoutNode.measurePolicy().maxIntrinsicHeight(this, layoutNode.childMeasurables(), width);
    }

    /**
     * An intrinsic size (kind 0 min width, 1 max width, 2 min height, 3 max height) across this
     * coordinator's layout modifier: the modifier measures, under the given other side, a stand-in
     * for the wrapped content that takes that content's intrinsic size.
     */
    private int modifierIntrinsic(int kind, int side) {
        long constraints = kind < 2 ? ConstraintsBits.create(0, Integer.MAX_VALUE, 0, side) : ConstraintsBits.create(0, side, 0, Integer.MAX_VALUE);
        IntrinsicProbe probe = new IntrinsicProbe(wrapped, kind);
        TapeSource r = layoutModifier instanceof LayoutNodeModifier ? ((LayoutNodeModifier) layoutModifier).measure(this, probe, constraints)
                : ((LayoutModifier) layoutModifier).measure(this, probe, constraints);
        return kind < 2 ? r.getIndex() : r.getCount();
    }

    /** The wrapped content during an intrinsic query: measured, it takes the content's intrinsic size. */
    private static final class IntrinsicProbe extends PlacedChild implements Measurable, ChildMeasurable {
        final Coordinator content;
        final int kind;

        IntrinsicProbe(Coordinator content, int kind) {
            this.content = content;
            this.kind = kind;
        }

        @Override
        public IntrinsicProbe measure(long constraints) {
            int maxWidth = ConstraintsBits.maxWidth(constraints);
            int maxHeight = ConstraintsBits.maxHeight(constraints);
            if (kind < 2) {
                setMeasuredSize(kind == 0 ? content.minIntrinsicWidth(maxHeight) : content.maxIntrinsicWidth(maxHeight),
                        ConstraintsBits.hasBoundedHeight(constraints) ? maxHeight : 0);
            } else {
                setMeasuredSize(ConstraintsBits.hasBoundedWidth(constraints) ? maxWidth : 0,
                        kind == 2 ? content.minIntrinsicHeight(maxWidth) : content.maxIntrinsicHeight(maxWidth));
            }
            return this;
        }

        @Override
        public Object getParentData() {
            return content.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return content.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return content.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return content.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return content.maxIntrinsicHeight(width);
        }

        @Override
        public void placeAt(long position, float zIndex, Callback layerBlock) {
        }
    }

    // ---- the scope measure policies and layout modifiers run in

    @Override
    public float getDensity() {
        return layoutNode.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Callback placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock, this);
    }

    @Override
    public int getParentWidth() {
        return width;
    }

    @Override
    public LayoutDirection getParentLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    // ---- placing

    @Override
    public void placeAt(long position, float zIndex, Callback layerBlock) {
        boolean moved = this.position != position;
        this.position = position;
        placed = true;
        if (wrappedBy == null) {
            layoutNode.zIndex = zIndex;
            layoutNode.onPlaced();
        }
        if (this == layoutNode.innerCoordinator) layoutNode.nextPlaceOrder = 0;
        result.reset();
        if (moved) layoutNode.onCoordinatorMoved();
    }

    // ---- drawing

    /** Draws this coordinator's draw nodes, then the wrapped coordinator or the children. */
    void draw(Canvas canvas) {
        if (!placed) return;
        int save = canvas.save();
        canvas.translate((int) (position >> 32), (int) position);
        if (wrappedBy == null && (layoutNode.drawScale != 1f || layoutNode.drawOffset != 0f)) {
            canvas.translate(layoutNode.drawOffset, 0f);
            canvas.scale(layoutNode.drawScale, layoutNode.drawScale, width / 2f, height / 2f);
        }
        drawFrom(canvas, headNode);
        canvas.restoreToCount(save);
    }

    private void drawFrom(Canvas canvas, ModifierNode start) {
        ModifierNode node = start;
        while (node != null && !(node instanceof LayoutAwareNode) && !(node instanceof Modifiers.Layer)) {
            node = node == tailNode ? null : node.child;
        }
        if (node == null) {
            drawContent(canvas);
            return;
        }
        ModifierNode next = node == tailNode ? null : node.child;
        if (node instanceof Modifiers.Layer) {
            ((Modifiers.Layer) node).draw(canvas, width, height, () -> {
                if (next != null) drawFrom(canvas, next);
                else drawContent(canvas);
            });
            return;
        }
        DrawContext ctx = new DrawContext(canvas, sizeAsFloats(), getDensity(), getFontScale(), getLayoutDirection());
        ctx.content = () -> {
            if (next != null) drawFrom(canvas, next);
            else drawContent(canvas);
        };
        ((LayoutAwareNode) node).onDraw(ctx);
    }

    private void drawContent(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            NodeVector children = layoutNode.children();
            for (int i = 0; i < children.size; i++) {
                ((LayoutNode) children.content[i]).outerCoordinator.draw(canvas);
            }
        }
    }

    public long sizeAsFloats() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    // ---- hit testing

    /**
     * Collects, outermost first, the pointer input nodes under (x, y), given in this coordinator's
     * parent space. Among children the topmost one that hits something wins.
     */
    boolean hitTest(float x, float y, List<ModifierNode> hits) {
        if (!placed) return false;
        float lx = x - (int) (position >> 32);
        float ly = y - (int) position;
        if (lx < 0 || ly < 0 || lx >= width || ly >= height) return false;
        int before = hits.size();
        for (ModifierNode n = headNode; n != null; n = n == tailNode ? null : n.child) {
            if (n instanceof PointerInput) hits.add(n);
        }
        if (wrapped != null) {
            wrapped.hitTest(lx, ly, hits);
        } else {
            NodeVector children = layoutNode.children();
            for (int i = children.size - 1; i >= 0; i--) {
                if (((LayoutNode) children.content[i]).outerCoordinator.hitTest(lx, ly, hits)) break;
            }
        }
        return hits.size() > before;
    }

    // ---- coordinates

    /** Packed float offset of this coordinator's origin in the root (the owner view). */
    public long positionInRoot() {
        float x = 0, y = 0;
        for (Coordinator c = this; c != null; c = c.outerOf()) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The coordinator whose space this one's position is in. */
    /** The coordinator that wraps this one in the same layout node (null for a node's outer coordinator). */
    @Override
    public Coordinator getOuter() {
        return wrappedBy;
    }

    Coordinator outerOf() {
        if (wrappedBy != null) return wrappedBy;
        LayoutNode parent = layoutNode.parentNode;
        return parent == null ? null : parent.innerCoordinator;
    }

    @Override
    public long size() {
        return boundsSize;
    }

    public long getSize() {
        return boundsSize;
    }

    @Override
    public boolean isAttached() {
        return layoutNode.owner != null;
    }

    /** Converts a packed float position in from's space to this coordinator's space. */
    @Override
    public long localPositionOf(Dimension from, long relative) {
        long a = ((Coordinator) from).positionInRoot();
        long b = positionInRoot();
        float x = Float.intBitsToFloat((int) (relative >> 32)) + Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) relative) + Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public Coordinator parent() {
        LayoutNode parent = layoutNode.parentNode;
        return parent == null ? null : parent.innerCoordinator;
    }

    /** Bounds of child (another coordinator) in this coordinator's space, optionally clipped to it. */
    @Override
    public Bounds boundsOf(PositionedNode child, boolean clip) {
        Coordinator c = (Coordinator) child;
        long p = localPositionOf(c, 0L);
        float left = Float.intBitsToFloat((int) (p >> 32));
        float top = Float.intBitsToFloat((int) p);
        float right = left + c.width;
        float bottom = top + c.height;
        if (clip) {
            left = Math.max(0f, left);
            top = Math.max(0f, top);
            right = Math.min(width, right);
            bottom = Math.min(height, bottom);
        }
        return new Bounds(left, top, right, bottom);
    }

    @Override
    public RoundedRect lineRange(Dimension other, boolean clip) {
        Bounds b = boundsOf((Coordinator) other, clip);
        return new RoundedRect(b.left, b.top, b.right, b.bottom);
    }

    @Override
    public long toOffset(long local) {
        long r = positionInRoot();
        float x = Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (r >> 32));
        float y = Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) r);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public Bounds localBounds(Coordinator child, boolean clip) {
        return boundsOf(child, clip);
    }

    public Bounds boundsInRoot() {
        Coordinator root = this;
        while (root.outerOf() != null) root = root.outerOf();
        return root.boundsOf(this, false);
    }

    /** Asks the owner to draw again (layer content changed). */
    public void invalidateLayer() {
        layoutNode.invalidateDraw();
    }

    /** Pointer nodes of this coordinator, for dispatch. */
    List<ModifierNode> ownNodes() {
        List<ModifierNode> list = new ArrayList<>();
        for (ModifierNode n = headNode; n != null; n = n == tailNode ? null : n.child) list.add(n);
        return list;
    }
}
