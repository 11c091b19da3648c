/*
 * Measures and places one child of an animated content transition. In a lookahead pass the child
 * is measured, its size is stored in lookaheadSize, and it is placed as is. In the main pass, when
 * isEnabled returns true, alpha, scale and transform-origin animations are built from
 * layerAnimations and the child is measured. sizeAnimation then animates toward the stored
 * lookahead size, or the measured size when none is stored, and an OffsetAnimationBlock places the
 * child. When isEnabled returns false the child is laid out at its measured size. onReset clears
 * the stored size.
 */
package unnamed;

public final class AnimatedContentMeasurer extends BaseModifierNode implements LayoutNodeModifier {
   public Alignment alignment;
   public Transition transition;
   public LazyResolverCache sizeAnimation;
   public EnterSpec enter;
   public ExitSpec exit;
   public AnimationTargets targets;
   public ActionCallback isEnabled;
   public LayerAnimationSet layerAnimations;
   // width and height from the lookahead pass, packed into one long
   public long lookaheadSize;
   public final MeasurerLambda sizeTransform;

   /**
    * Only the transition and animation inputs are taken here; alignment stays null until measure
    * first sees the current and target states differ.
    */
   public AnimatedContentMeasurer(Transition transition, LazyResolverCache sizeAnimation, EnterSpec enter, ExitSpec exit, AnimationTargets targets, ActionCallback isEnabled, LayerAnimationSet layerAnimations) {
      this.transition = transition;
      this.sizeAnimation = sizeAnimation;
      this.enter = enter;
      this.exit = exit;
      this.targets = targets;
      this.isEnabled = isEnabled;
      this.layerAnimations = layerAnimations;
      // sentinel for a size that has not been measured yet
      this.lookaheadSize = -9223372034707292160L;
      ConstraintUtils.create(0, 0, 0, 0, 15);
      new MeasurerLambda(this, (byte)0);
      // Reused on every enabled main pass as the spec argument of sizeAnimation.animate.
      this.sizeTransform = new MeasurerLambda(this, (byte)1);
   }

   @Override
   public final void onReset() {
      // After this, an enabled main pass targets the child's freshly measured size until the next
      // lookahead pass records a new one.
      this.lookaheadSize = -9223372034707292160L;
   }

   @Override
   public final MeasureOutput measure(MeasureContext context, ChildMeasurable measurable, long constraints) {
      Object current = this.transition.getCurrentState();
      Object target = this.transition.targetState.getValue();
      VisibilityState preEnter = VisibilityState.PreEnter;
      // States are compared by reference. Once they match, alignment is cleared. When they differ
      // and alignment is null, it gets the default alignment, which is then kept until the states
      // match again.
      if (current == target) {
         this.alignment = null;
      } else if (this.alignment == null) {
         if (this.transition.getSegment().isTransitioningTo(preEnter, VisibilityState.Visible)) {
            TransitionParams params = this.exit.data;
         } else {
            TransitionParams params = this.exit.data;
         }

         this.alignment = LayerConstants.defaultAlignment;
      }

      boolean lookingAhead = context.isLookingAhead();
      EmptyAttributes attributes = EmptyAttributes.INSTANCE;
      // The lookahead pass skips all animation, and the size it records is what later main passes
      // animate toward.
      if (lookingAhead) {
         MeasuredChild child = measurable.measure(constraints);
         int width = child.width;
         // Width goes in the upper 32 bits and height in the lower. Width 200 and height 50 pack
         // to (200L << 32) | 50, and the mask keeps the height from spilling into the width bits.
         long size = child.height & 4294967295L | (long)width << 32;
         this.lookaheadSize = size;
         return context.layout((int)(size >> 32), (int)(size & 4294967295L), attributes, new PlaceLambda(child, (byte)0));
      }

      // The callback is asked on every main pass, so one pass can take the animated path and the
      // next the plain one.
      if ((Boolean)this.isEnabled.invoke()) {
         LayerAnimationSet set = this.layerAnimations;
         LazyResolverCache alphaAnimation = set.alphaAnimation;
         AnimationTargets layerTargets = set.targets;
         LazyResolverCache scaleAnimation = set.scaleAnimation;
         Transition setTransition = set.transition;
         EnterSpec setEnter = set.enter;
         TransitionParams enterParams = setEnter.data;
         ExitSpec setExit = set.exit;
         LazyResolverCache originAnimation = set.originAnimation;
         AnimationHandle alpha;
         // Each animation exists only when its cache in the set is non-null, and a null handle is
         // passed on to the layer block as is. Targets are supplied only when
         // layerTargets.isSet(); otherwise they are null.
         if (alphaAnimation != null) {
            alpha = alphaAnimation.animate(new SpecLambda(setEnter, setExit, (byte)0), layerTargets.isSet() ? Float.valueOf(layerTargets.alpha) : null, null, new TargetLambda(setEnter, setExit, layerTargets, (byte)0));
         } else {
            alpha = null;
         }

         AnimationHandle scale;
         if (scaleAnimation != null) {
            SpecLambda scaleSpec = new SpecLambda(setEnter, setExit, (byte)1);
            Float scaleTarget = layerTargets.isSet() ? Float.valueOf(layerTargets.scale) : null;
            AnimFloat initialScale;
            // The starting scale comes from scaleSource. A missing source and a NaN value both
            // start at 0, because NaN becomes null and null becomes 0.0F.
            if (layerTargets.isSet()) {
               FloatProvider provider = layerTargets.scaleSource;
               float floatValue;
               if (provider != null) {
                  float value = provider.floatValue();
                  Float boxed = value;
                  if (Float.isNaN(value)) {
                     boxed = null;
                  }

                  if (boxed != null) {
                     floatValue = boxed;
                  } else {
                     floatValue = 0.0F;
                  }
               } else {
                  floatValue = 0.0F;
               }

               initialScale = new AnimFloat(floatValue);
            } else {
               initialScale = null;
            }

            scale = scaleAnimation.animate(scaleSpec, scaleTarget, initialScale, new TargetLambda(setEnter, setExit, layerTargets, (byte)1));
         } else {
            scale = null;
         }

         // In PreEnter the enter spec's scale origin is preferred and the exit spec's is the
         // fallback; in any other state the order is reversed. When neither spec defines a scale,
         // origin is null.
         AnimOrigin origin;
         if (setTransition.getCurrentState() == preEnter) {
            ScaleParams enterScale = enterParams.scale;
            if (enterScale != null) {
               long value = enterScale.origin;
               origin = new AnimOrigin(value);
            } else {
               ScaleParams exitScale = setExit.data.scale;
               if (exitScale != null) {
                  long value = exitScale.origin;
                  origin = new AnimOrigin(value);
               } else {
                  origin = null;
               }
            }
         } else {
            ScaleParams exitScale = setExit.data.scale;
            if (exitScale != null) {
               long value = exitScale.origin;
               origin = new AnimOrigin(value);
            } else {
               ScaleParams enterScale = enterParams.scale;
               if (enterScale != null) {
                  long value = enterScale.origin;
                  origin = new AnimOrigin(value);
               } else {
                  origin = null;
               }
            }
         }

         AnimationHandle originHandle;
         if (originAnimation != null) {
            DefaultSpecs spec = DefaultSpecs.originSpec;
            AnimOrigin targetOrigin;
            if (layerTargets.isSet()) {
               long value = layerTargets.origin;
               targetOrigin = new AnimOrigin(value);
            } else {
               targetOrigin = null;
            }

            originHandle = originAnimation.animate(spec, targetOrigin, null, new LayerLambda(origin, setEnter, setExit, layerTargets));
         } else {
            originHandle = null;
         }

         LayerLambda layerBlock = new LayerLambda(layerTargets, alpha, scale, originHandle);
         MeasuredChild child = measurable.measure(constraints);
         long measuredSize = (long)child.width << 32 | child.height & 4294967295L;
         long targetSize;
         // A recorded lookahead size takes priority over this pass's measurement as the size
         // target. A lookahead of 300x120 and a measurement of 200x80 give a target of 300x120.
         if (!SizeUtils.isEqual(this.lookaheadSize, -9223372034707292160L)) {
            targetSize = this.lookaheadSize;
         } else {
            targetSize = measuredSize;
         }

         // The layout reports this constrained size, while the raw measured size and the target
         // both go to OffsetAnimationBlock for placement.
         long constrained = ConstraintUtils.constrain(constraints, measuredSize);
         LazyResolverCache sizeAnimation = this.sizeAnimation;
         AnimationHandle size;
         if (sizeAnimation != null) {
            AnimationTargets targets = this.targets;
            AnimSize targetSizeValue;
            if (targets.isSet()) {
               long value = targets.size;
               targetSizeValue = new AnimSize(value);
            } else {
               targetSizeValue = null;
            }

            AnimVector2 initialOffset;
            // The starting value is read from the packed offset 0L, with each NaN component
            // replaced by 0.
            if (this.targets.isSet()) {
               float x = OffsetUtils.getX(0L);
               Float boxedX = x;
               if (Float.isNaN(x)) {
                  boxedX = null;
               }

               float offsetX = boxedX != null ? boxedX.floatValue() : 0.0F;
               float y = OffsetUtils.getY(0L);
               Float boxedY = y;
               if (Float.isNaN(y)) {
                  boxedY = null;
               }

               float offsetY = boxedY != null ? boxedY.floatValue() : 0.0F;
               initialOffset = new AnimVector2(offsetX, offsetY);
            } else {
               initialOffset = null;
            }

            // The size block captures targetSize, so the size animation heads toward the lookahead
            // size when one exists.
            DeferredSizeLambda sizeBlock = new DeferredSizeLambda(this, targetSize, (byte)2);
            size = sizeAnimation.animate(this.sizeTransform, targetSizeValue, initialOffset, sizeBlock);
         } else {
            size = null;
         }

         int height = (int)(constrained & 4294967295L);
         return context.layout((int)(constrained >> 32), height, attributes, new OffsetAnimationBlock(this, size, measuredSize, targetSize, constrained, child, 0L, layerBlock));
      }

      // With animation off, the child is placed at exactly the size it measured.
      MeasuredChild child = measurable.measure(constraints);
      return context.layout(child.width, child.height, attributes, new PlaceLambda(child, (byte)1));
   }

   @Override
   public final void onModifierUpdate(Dimension dimension) {
   }
}
