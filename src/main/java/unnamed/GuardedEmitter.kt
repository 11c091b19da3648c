package unnamed

/**
 * One emitter type for several behaviours chosen by kind; what source, holder and collector hold
 * depends on kind, and each branch of m casts them to its own types.
 */
class GuardedEmitter : lv0 {
    val kind: Byte
    val source: Any?
    val holder: Any?
    val collector: Any?

    constructor(
        lv: lv0,
        k: f40
    ) {
        // This constructor always yields kind 4, which m handles in its else branch through y7.V.
        this.kind = 4
        this.source = k
        this.holder = y7.Q(k)
        this.collector = yq1(lv, null, 13)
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

    override fun m(value: Any?, f: f30): Any? {
        val suspended = p40.COROUTINE_SUSPENDED
        var unit: Any? = rr3.a
        val collector = this.collector
        val holder = this.holder
        val source = this.source
        when (this.kind.toInt()) {
            0 -> {
                val booleanValue = value as Boolean
                val states = holder as ip3
                (source as fr2).value = (
                    if (booleanValue) {
                        ((collector as gb2).getValue() as r21).h(states.c(), states.d.getValue()) as Boolean
                    } else {
                        // A false value stores false without reading collector, so collector is
                        // only consulted while value is true.
                        false
                    }
                )
                return unit
            }
            1 -> {
                val previousKey = holder as du2
                val distinct = source as ti0
                val continuation: si0 =
                    if (f is si0 && (f.o and Int.MIN_VALUE) != 0) {
                        f.o = f.o - Int.MIN_VALUE
                        f
                    } else {
                        si0(this, f)
                    }
                val outcome = continuation.m
                when (continuation.o) {
                    0 -> {
                        ve2.q(outcome)
                        val previous = previousKey.j
                        // Emits when nothing has been seen yet (key still the bi.q sentinel) or
                        // when distinct.k.h reports the values differ. The key is stored before
                        // emitting, so a suspended emit is not repeated on resume.
                        if (previous === bi.q || !(distinct.k.h(previous, value) as Boolean)) {
                            previousKey.j = value
                            val downstream = collector as lv0
                            continuation.o = 1
                            if (downstream.m(value, continuation) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ve2.q(outcome)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            2 -> {
                val downstream = holder as lv0
                val matched = source as zt2
                val continuation: xv0 =
                    if (f is xv0 && (f.p and Int.MIN_VALUE) != 0) {
                        f.p = f.p - Int.MIN_VALUE
                        f
                    } else {
                        xv0(this, f)
                    }
                var outcome = continuation.n
                var item = value
                when (continuation.p) {
                    0 -> {
                        ve2.q(outcome)
                        // Once matched is set, every later item goes straight downstream and the
                        // predicate is never called again.
                        if (matched.j) {
                            continuation.m = null
                            continuation.p = 1
                            if (downstream.m(item, continuation) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val predicate = collector as r21
                        // The item is kept in the continuation so it survives a suspending
                        // predicate; it is restored from there in label 2.
                        continuation.m = item
                        continuation.p = 2
                        outcome = predicate.h(item, continuation)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ve2.q(outcome)
                        return unit
                    }
                    2 -> {
                        item = continuation.m
                        ve2.q(outcome)
                    }
                    3 -> {
                        ve2.q(outcome)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The first item whose predicate result is false sets matched and is emitted.
                // Earlier items with a true result are dropped.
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
                val item = value as wq2
                val newValue = item.b
                val previousKey = source as du2
                val previous = previousKey.j
                // holder is the "no value yet" marker. After that, compares item.b by equality, so
                // an equal key seen again is not emitted.
                if (previous === holder || previous != newValue) {
                    previousKey.j = newValue
                    val emitted = (collector as lv0).m(value, f)
                    if (emitted === suspended) {
                        unit = emitted
                    }
                }
                return unit
            }
            else -> {
                val emitted = y7.V(source as f40, value, holder, collector as yq1, f)
                return if (emitted === suspended) emitted else unit
            }
        }
    }
}
