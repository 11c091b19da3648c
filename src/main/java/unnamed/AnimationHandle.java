package unnamed;

/** A running animation's value, read as a State (what a deferred animation's animate returns). */
public interface AnimationHandle extends ReadableState, StateSource {
}
