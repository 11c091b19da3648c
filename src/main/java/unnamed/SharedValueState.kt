package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** stateIn's result (kotlinx ReadonlyStateFlow): a read-only view of the shared state that job keeps fed. */
class SharedValueState(state: StateFlow<Any?>, @JvmField val job: Job?) : StateFlow<Any?> by state
