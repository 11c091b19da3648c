package unnamed

/** kotlinx's FlowCollector under the name the merged collectors (LifecycleEventHandler) use. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
