/*
 * Lazily builds one deferred animation for a transition and keeps it in observable state, so later
 * calls reuse the same object.
 */
package unnamed;

public final class LazyResolverCache {
   public final Transition source;
   public final TwoWayConverter factory;
   public final MutableState cachedValue;

   public LazyResolverCache(Transition source, TwoWayConverter factory, String label) {
      this.source = source;
      this.factory = factory;
      this.cachedValue = BitUtils.mutableStateOf(null);
   }

   public final DeferredAnimationData resolve(Callback keyProvider, Object state, AnimVector dependencies, Callback resolver) {
      MutableState cachedValue = this.cachedValue;
      DeferredAnimationData data = (DeferredAnimationData)cachedValue.getValue();
      Transition source = this.source;
      // Only on the first call, both the initial and the target value come from the resolver
      // applied to the transition's current state. A vector converted from the target is reset,
      // and the new animation state is registered with the transition.
      if (data == null) {
         Object initialValue = resolver.invoke(source.getCurrentState());
         Object targetValue = resolver.invoke(source.getCurrentState());
         TwoWayConverter factory = this.factory;
         AnimVector vector = (AnimVector)((Callback)factory.convertToVector).invoke(targetValue);
         vector.reset();
         TransitionAnimationState animationState = new TransitionAnimationState(source, initialValue, vector, factory);
         data = new DeferredAnimationData(this, animationState, keyProvider, resolver);
         cachedValue.setValue(data);
         source.animations.add(animationState);
      }

      // Every call, including the first, refreshes the spec and target functions and updates
      // against the current segment, so changed callbacks take effect.
      data.targetValueByState = resolver;
      data.transitionSpec = keyProvider;
      data.updateAnimationStates(source.getSegment(), state, dependencies);
      return data;
   }

   /** The animated value of this deferred animation: spec per segment, target per state (or the given one). */
   public final AnimationHandle animate(Object transitionSpec, Object target, AnimVector initialVelocity, Callback targetValueByState) {
      // The spec argument must be a Callback; it is cast and passed on as resolve's first
      // argument.
      return resolve((Callback) transitionSpec, target, initialVelocity, targetValueByState);
   }
}
