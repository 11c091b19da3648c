package unnamed

/** Name of kotlinx's ProducerScope (a channelFlow's body) in the tree's Kotlin files. */
typealias SendScope = kotlinx.coroutines.channels.ProducerScope<Any?>
