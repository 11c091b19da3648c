/*
 * Acts as a flow collector whose m performs one of five emit steps chosen by kind, with the three
 * untyped fields cast differently in each branch. Kind 0 writes a predicate result into a state
 * flow. Kind 1 passes a value only when it differs from the previous one. Kind 2 drops values
 * while a predicate holds and then passes everything after that. Kind 3 passes items whose key b
 * changed. Any other kind emits downstream inside the f40 context using its thread-context
 * elements. Kinds 1 and 2 keep their own continuation frames, so a suspended downstream emit
 * resumes at the right step.
 */
package unnamed

class GuardedEmitter : TreeFlowCollector {
    val kind: Byte
    val source: Any?
    val holder: Any?
    val collector: Any?

    constructor(
        lv: TreeFlowCollector,
        k: f40
    ) {
        // This constructor always yields kind 4, which m handles in its else branch through FlowContextOps.withContextUndispatched.
        this.kind = 4
        this.source = k
        // The thread-context elements are computed once at construction and then reused on every
        // emit.
        this.holder = FlowContextOps.threadContextElements(k)
        this.collector = DownstreamEmitLambda(lv, null, 13)
    }

    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        b: Byte
    ) {
        this.kind = b
        this.source = o
        this.holder = o1
        this.collector = o2
    }

    override fun m(value: Any?, f: AnyContinuation): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        var unit: Any? = UnitHolder.unit
        val collector = this.collector
        val holder = this.holder
        val source = this.source
        when (this.kind.toInt()) {
            0 -> {
                // A false value stores false without calling the predicate. A true value applies
                // the lambda held in the collector state to states.c() and the value of states.d.
                val booleanValue = value as Boolean
                val states = holder as PredicateInputs
                (source as WritableStateFlow).value = (
                    if (booleanValue) {
                        ((collector as SettableState).getValue() as TwoArgLambda).h(states.c(), states.d.getValue()) as Boolean
                    } else {
                        false
                    }
                )
                return unit
            }
            1 -> {
                val previousKey = holder as ObjectRef
                // previousKey.j persists across calls, so the comparison always uses the last
                // emitted value and not the last one received.
                val distinct = source as DistinctFlowImpl
                val continuation: DistinctEmitContinuation =
                    if (f is DistinctEmitContinuation && (f.o and Int.MIN_VALUE) != 0) {
                        f.o = f.o - Int.MIN_VALUE
                        f
                    } else {
                        DistinctEmitContinuation(this, f)
                    }
                val outcome = continuation.m
                when (continuation.o) {
                    0 -> {
                        ResultFailureCheck.throwOnFailure(outcome)
                        val previous = previousKey.j
                        // Emits when nothing has been seen yet (key still the BackgroundDelayHelpers.nullSurrogate sentinel) or
                        // when distinct.k.h reports the values differ. The key is stored before
                        // emitting, so a suspended emit is not repeated on resume.
                        if (previous === BackgroundDelayHelpers.nullSurrogate || !(distinct.k.h(previous, value) as Boolean)) {
                            previousKey.j = value
                            val downstream = collector as TreeFlowCollector
                            // The label is set to 1 before the emit, so the resume only rethrows
                            // any failure.
                            continuation.o = 1
                            if (downstream.m(value, continuation) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultFailureCheck.throwOnFailure(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Drop-while: matched becomes true the first time the predicate returns false, and
            // from then on values pass without calling the predicate. With predicate x < 3 and
            // input 1, 2, 3, 1, only 3 and the final 1 are emitted.
            2 -> {
                val downstream = holder as TreeFlowCollector
                val matched = source as BooleanRef
                val continuation: DropWhileEmitFrame =
                    if (f is DropWhileEmitFrame && (f.p and Int.MIN_VALUE) != 0) {
                        f.p = f.p - Int.MIN_VALUE
                        f
                    } else {
                        DropWhileEmitFrame(this, f)
                    }
                var outcome = continuation.n
                var item = value
                when (continuation.p) {
                    0 -> {
                        ResultFailureCheck.throwOnFailure(outcome)
                        if (matched.j) {
                            continuation.m = null
                            continuation.p = 1
                            if (downstream.m(item, continuation) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val predicate = collector as TwoArgLambda
                        // The item is saved in the frame because the predicate may suspend, and
                        // label 2 restores it when the predicate resumes.
                        continuation.m = item
                        continuation.p = 2
                        outcome = predicate.h(item, continuation)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1 and 3 are resumes after a downstream emit has finished, so there is
                    // nothing left to do.
                    1 -> {
                        ResultFailureCheck.throwOnFailure(outcome)
                        return unit
                    }
                    2 -> {
                        item = continuation.m
                        ResultFailureCheck.throwOnFailure(outcome)
                    }
                    3 -> {
                        ResultFailureCheck.throwOnFailure(outcome)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The first false from the predicate opens the gate, and that same item is the
                // first one emitted.
                if (!(outcome as Boolean)) {
                    matched.j = true
                    continuation.m = null
                    continuation.p = 3
                    if (downstream.m(item, continuation) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // holder is the "nothing seen yet" marker, compared by identity. The key is
                // compared with != (equals), but the whole value is emitted.
                val item = value as KeyedFlowItem
                val newValue = item.b
                val previousKey = source as ObjectRef
                val previous = previousKey.j
                if (previous === holder || previous != newValue) {
                    previousKey.j = newValue
                    // Uses the caller's continuation directly, and the key is stored before the
                    // emit.
                    val emitted = (collector as TreeFlowCollector).m(value, f)
                    if (emitted === suspended) {
                        unit = emitted
                    }
                }
                return unit
            }
            else -> {
                // Passes the value, the saved context elements and the DownstreamEmitLambda, but
                // returns unit instead of the call's result unless it suspended.
                val emitted = FlowContextOps.withContextUndispatched(source as f40, value, holder, collector as DownstreamEmitLambda, f)
                return if (emitted === suspended) emitted else unit
            }
        }
    }
}
