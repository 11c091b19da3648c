package unnamed;

/**
 * The background node: paints its shape's outline with a colour or brush at an alpha under the
 * content. The outline is made while the node observes reads (ActionThunk kind 5), and made again
 * when the size or layout direction changes or a state the shape read changes.
 */
public final class PainterModifier extends ModifierNode implements LayoutAwareNode, PointerHandler {
    public long color;
    public BrushSpec brush;
    public float alpha;
    public Shape shape;
    public Outline outline;
    private long lastSize;
    private LayoutDirection lastDirection;

    public PainterModifier(long color, BrushSpec brush, float alpha, Shape shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        DrawContext c = (DrawContext) scope;
        if (this.outline == null || this.lastSize != c.drawSize || this.lastDirection != c.layoutDirection) {
            Highlights.observeReads(this, new ActionThunk(this, scope, (byte) 5));
            this.lastSize = c.drawSize;
            this.lastDirection = c.layoutDirection;
        }
        c.path(new AndroidPath(this.outline.shape), this.color, this.brush, this.alpha, null);
        c.drawContent();
    }

    /** A state the shape read changed: the outline is made again on the next draw. */
    @Override
    public final void onAttachUpdate() {
        this.outline = null;
        ComposeUtil.invalidateDraw(this);
    }
}
