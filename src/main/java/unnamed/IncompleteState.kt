@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx's Incomplete job state: MixedServiceHub.runInitialization tests DeferredHandle.state() against it. */
typealias IncompleteState = kotlinx.coroutines.Incomplete
