package unnamed

/**
 * The value a MixedServiceHub (default kind) holds and hands to its listeners (Action.onChanged) when
 * a new one differs by equals (dispatchPlayback); (7, null, null) is the initial, empty one.
 */
data class ConflictHandler(val kind: Int, val first: Any?, val second: Any?)
