/*
 * Modifier node that caches a draw result. onDraw builds the result once through CacheDrawScope
 * while reads are observed, then replays the cached block on each draw until invalidateDrawing
 * clears it. Detach, dispose, attach update, remeasure and layout change all invalidate the cache.
 * Density and layout direction come from the layout node, and size comes from the coordinator's
 * bounds.
 */
package unnamed;

public final class DrawNode extends ModifierNode implements LayoutAwareNode, DensityProvider, PointerHandler {
    public final CacheDrawScope drawCache;
    public boolean drawn;
    public Callback painter;

    @Override
    public final void onDraw(DrawScope drawScope) {
       boolean drawn = this.drawn;
       CacheDrawScope drawCache = this.drawCache;
       if (!drawn) {
          drawCache.drawResult = null;
          // The build runs as a NodeTask of kind 8 under Highlights.observeReads; the check below
          // throws if drawResult is still null afterwards.
          Highlights.observeReads(this, new NodeTask(this, drawCache, (byte) 8));
          if (drawCache.drawResult == null) {
             throw ComposeNode.stateError("DrawResult not defined, did you forget to call onDraw?");
          }

          // Set only after a successful build, so after a thrown error the next draw tries to
          // build again.
          this.drawn = true;
       }

       RecorderState result = drawCache.drawResult;
       result.getClass();
       ((Callback) result.block).invoke(drawScope);
    }

    @Override
    public final void onDetach() {
       this.invalidateDrawing();
    }

    @Override
    public final void onReset() {
    }

    public final void invalidateDrawing() {
       this.drawn = false;
       this.drawCache.drawResult = null;
       ComposeUtil.invalidateDraw(this);
    }

    @Override
    public final void onDispose() {
       this.invalidateDrawing();
    }

    @Override
    public final void onAttachUpdate() {
       this.invalidateDrawing();
    }

    @Override
    public final void onRemeasure() {
       this.invalidateDrawing();
    }

    public DrawNode(CacheDrawScope drawCache, Callback painter) {
       this.drawCache = drawCache;
       this.painter = painter;
       // Back-link from the cache scope to this node.
       drawCache.drawNode = this;
    }

    @Override
    public final DensityConverter getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return DeckColors.toSize(NodeUtils.requireCoordinator(this, 4).boundsSize);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onLayoutChange() {
        this.invalidateDrawing();
    }
}
