package unnamed

/** A suspending test of a flow value (true: the value passes). */
fun interface SuspendPredicate {
    suspend fun test(value: Any?): Any?
}
