/*
 * Coordinates placement and appearance animation for one item. It holds observable flags for
 * dragging, settling, playing and flinging, offset and scale AnimationStates, and the Node taken
 * from the ContentHolder. launchSettle starts a SettleTask or a ResetTask in the coroutine scope,
 * depending on those flags and the active effect. resetState stops each running phase, returns the
 * node to the holder and clears the effect specs. lowerBound starts at, and goes back to, the
 * packed pair of Integer.MAX_VALUE halves.
 */
package unnamed;

public final class MotionController {

    public final MutableState positionState;
    public long lowerBound;
    public long anchorPosition;
    public long upperBound;
    public boolean hasStarted;
    public final MutableState isFlinging;
    public final AnimationState offsetAnimation;

    public final ContentHolder listener;
    public final MutableState isSettling;
    public final MutableState isDragging;
    public final AnimationState scaleAnimation;
    public final MutableState isPlaying;
    public FiniteAnimationSpec startEffect;

    public final PointerCache pointerCache;

    public final CoroutineScopeRef scope;
    public FiniteAnimationSpec activeEffect;
    public FiniteAnimationSpec endEffect;
    public Node currentState;
    // an item moving out of the viewport is still animating its placement
    public boolean isRunning;



    public MotionController(CoroutineScopeRef scope, ContentHolder listener, PointerCache pointerCache) {
       this.scope = scope;
       this.listener = listener;
       this.pointerCache = pointerCache;
       Boolean initial = Boolean.FALSE;
       this.isDragging = RuntimeHelpers.mutableStateOf(initial);
       this.isSettling = RuntimeHelpers.mutableStateOf(initial);
       this.isPlaying = RuntimeHelpers.mutableStateOf(initial);
       this.isFlinging = RuntimeHelpers.mutableStateOf(initial);
       // Both packed 32-bit halves set to Integer.MAX_VALUE.
       this.lowerBound = 9223372034707292159L;
       this.upperBound = 0L;
       this.anchorPosition = 9223372034707292159L;
       // Takes the holder's current content at construction; the node is null when there is no
       // holder.
       this.currentState = listener != null ? listener.getContent() : null;

       // The offset animation starts at 0 and the scale animation at 1.
       this.offsetAnimation = new AnimationState(new LongValue(0L), ComposeUtil.offsetConverter, null, 12);
       this.scaleAnimation = new AnimationState(Float.valueOf(1.0F), ComposeUtil.floatConverter, null, 12);
       // Position has its own observable state, written only through setPosition.
       this.positionState = RuntimeHelpers.mutableStateOf(new LongValue(0L));
    }



    public final void launchSettle() {
       Node currentComposedContent = this.currentState;
       FiniteAnimationSpec currentLayer = this.activeEffect;
       MutableState settling = this.isSettling;
       boolean settlingNow = (Boolean) settling.getValue();
       CoroutineScopeRef scope = this.scope;
       // Settling starts only when it is not already running and both an active effect and a node
       // exist.
       if (!settlingNow && currentLayer != null && currentComposedContent != null) {
          settling.setValue(Boolean.TRUE);
          boolean playing = this.isPlaying();
          boolean animatedChanged = !playing;
          // When nothing is playing yet, the node is hidden with alpha 0 first, and the task is
          // told so through animatedChanged.
          if (!playing) {
             currentComposedContent.setAlpha(0.0F);
          }

          JobScopeCoroutines.launch(scope, null, new SettleTask(animatedChanged, this, currentLayer, currentComposedContent, null, (byte) 0), 3);
          return;
       }
       // Otherwise, if an animation is playing, the node is made fully opaque and a kind-0
       // ResetTask is launched.
       if (this.isPlaying()) {
          if (currentComposedContent != null) {
             currentComposedContent.setAlpha(1.0F);
          }

          JobScopeCoroutines.launch(scope, null, new ResetTask(this, null, (byte) 0), 3);
       }
    }

   /** The item left the layout: every animation stops and its specs are dropped. */
   public final void cancel() {
      resetState();
   }

   public final boolean isPlaying() {
      return (Boolean)this.isPlaying.getValue();
   }




   /**
    * Each active flag is cleared before its ResetTask of kind 2, 3 or 4 is launched, so the flags
    * read false as soon as this method returns.
    */
   public final void resetState() {
       CoroutineScopeRef scope = this.scope;
       if ((Boolean) this.isDragging.getValue()) {
          this.isDragging.setValue(Boolean.FALSE);
          JobScopeCoroutines.launch(scope, null, new ResetTask(this, null, (byte) 2), 3);
       }

       if ((Boolean) this.isSettling.getValue()) {
          this.isSettling.setValue(Boolean.FALSE);
          JobScopeCoroutines.launch(scope, null, new ResetTask(this, null, (byte) 3), 3);
       }

       if (this.isPlaying()) {
          this.isPlaying.setValue(Boolean.FALSE);
          JobScopeCoroutines.launch(scope, null, new ResetTask(this, null, (byte) 4), 3);
       }

       // Position returns to 0 and lowerBound to the Integer.MAX_VALUE pair; upperBound and
       // anchorPosition keep their values.
       this.hasStarted = false;
       this.setPosition(0L);
       this.lowerBound = 9223372034707292159L;
       Node node = this.currentState;
       if (node != null) {
          ContentHolder holder = this.listener;
          if (holder != null) {
             // The node goes back to the holder before this controller drops its reference.
             holder.setContent(node);
          }
       }

       // With the node and effects cleared, a later launchSettle does nothing until they are set
       // again.
       this.currentState = null;
       this.activeEffect = null;
       this.endEffect = null;
       this.startEffect = null;
    }

    public final void setPosition(long position) {
       LongValue value = new LongValue(position);
       this.positionState.setValue(value);
    }
}
