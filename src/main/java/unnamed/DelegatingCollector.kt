/*
 * Implements a TreeFlow whose collection is forwarded to source after the downstream collector is
 * wrapped in a SuspendingStep bound to target. Kind 0 uses step mode 9, and any other kind uses
 * mode 10. Each branch keeps its own continuation class whose label records whether collection has
 * already begun, so a resume only checks the result.
 */
package unnamed

/** Flow that collects [source] through a [SuspendingStep] bound to [target]. */
class DelegatingCollector(
    val source: kotlinx.coroutines.flow.Flow<*>,
    val target: MixedServiceHub,
    b: Byte
) : TreeFlow {
    /**
     * Only 0 is tested, so every other value behaves as mode 10.
     */
    val kind: Byte = b

    /**
     * Both kinds wrap lv in a SuspendingStep bound to target and collect source through it. They
     * differ only in the continuation type and the step's mode: 9 reads the settings, 10 the last
     * playback.
     */
    override fun a(lv: TreeFlowCollector?, f: AnyContinuation): Any? {
        var unit: Any? = UnitHolder.unit
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val continuation: CollectContinuation =
                    if (f is CollectContinuation && (f.label and Int.MIN_VALUE) != 0) {
                        f.label = f.label - Int.MIN_VALUE
                        f
                    } else {
                        CollectContinuation(this, f)
                    }
                val outcome = continuation.result
                when (continuation.label) {
                    0 -> {
                        ResultFailureCheck.throwOnFailure(outcome)
                        // A null lv fails here with a NullPointerException before anything is
                        // collected.
                        val wrapped = SuspendingStep(lv!!, target, 9)
                        // The label is set before collect, so when collect resumes this frame,
                        // branch 1 only rethrows any failure.
                        continuation.label = 1
                        if (source.collect(wrapped, continuation) === suspended) {
                            unit = suspended
                        }
                    }
                    1 -> ResultFailureCheck.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Holds COROUTINE_SUSPENDED if collect suspended, and unit otherwise.
                return unit
            }
            else -> {
                val continuation: MappedCollectContinuation =
                    if (f is MappedCollectContinuation && (f.label and Int.MIN_VALUE) != 0) {
                        f.label = f.label - Int.MIN_VALUE
                        f
                    } else {
                        MappedCollectContinuation(this, f)
                    }
                val outcome = continuation.result
                when (continuation.label) {
                    0 -> {
                        ResultFailureCheck.throwOnFailure(outcome)
                        // Same steps as kind 0, but with MappedCollectContinuation and step mode
                        // 10.
                        val wrapped = SuspendingStep(lv!!, target, 10)
                        continuation.label = 1
                        if (source.collect(wrapped, continuation) === suspended) {
                            unit = suspended
                        }
                    }
                    1 -> ResultFailureCheck.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
