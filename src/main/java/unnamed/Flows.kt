package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** A pair of flows built together (left, right); first() is kotlinx Flow.first(predicate). */
class Flows(@JvmField val left: Any?, @JvmField val right: Any?) {
    companion object {
        /** The first value for which predicate (a suspend lambda answering true) holds; Kotlin so callers suspend in it. */
        @JvmStatic
        suspend fun first(flow: Flow<*>, predicate: suspend (Any?) -> Any?): Any? = flow.first { predicate(it) == true }
    }
}
