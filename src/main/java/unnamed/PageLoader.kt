package unnamed

/**
 * Exposes state as its value; loadPages updates it and reports the end of loading to sink.
 */
class PageLoader : pc3 {
    val pages: List<*>
    val config: zq3
    val sink: Callback
    val state: mj2
    var loading: Boolean

    constructor(
        pages: List<*>,
        result: Any?,
        config: zq3,
        variables: Services?,
        sink: Callback,
        env: q8?
    ) {
        this.pages = pages
        this.config = config
        this.sink = sink
        this.state = j92.q(result)
        // Stays true until loadPages finishes, whether it completes or throws.
        this.loading = true
    }

    override fun getValue(): Any? {
        return state.getValue()
    }

    fun loadPages(g: f30): Any? {
        val continuation: PageLoadContinuation =
            if (g is PageLoadContinuation && (g.label and Int.MIN_VALUE) != 0) {
                g.label = g.label - Int.MIN_VALUE
                g
            } else {
                PageLoadContinuation(this, g)
            }
        val result = continuation.result
        val label = continuation.label
        val unit = rr3.a
        val sink = this.sink
        val state = this.state
        if (label == 0) {
            ve2.q(result)
        } else if (label != 1 && label != 2) {
            // Only labels 0, 1 and 2 are valid resume points.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var failure: Throwable? = null
        try {
            val list: List<*>
            val size: Int
            var i: Int
            when (label) {
                0 -> {
                    list = pages
                    size = list.size
                    i = 0
                }
                1 -> {
                    size = continuation.size
                    val index = continuation.index
                    val page = continuation.page
                    list = continuation.list
                    ve2.q(result)
                    // A non-null result from the label 1 resume becomes the state. A null result
                    // suspends in he2.B and then moves to the next index.
                    if (result != null) {
                        state.setValue(w14.v0(config.d, result, page, config.b, config.c))
                        // the value is in place, no pages are left to walk
                        i = size
                    } else {
                        continuation.list = list
                        continuation.page = null
                        continuation.index = index
                        continuation.size = size
                        continuation.label = 2
                        if (he2.B(continuation) === p40.COROUTINE_SUSPENDED) {
                            return p40.COROUTINE_SUSPENDED
                        }
                        i = index + 1
                    }
                }
                else -> {
                    size = continuation.size
                    val index = continuation.index
                    list = continuation.list
                    ve2.q(result)
                    i = index + 1
                }
            }
            while (i < size) {
                list[i] as pw2
                i++
            }
        } catch (e: Throwable) {
            failure = e
        }
        // Runs after success and after failure alike: loading is cleared and sink gets the final
        // state together with the qa0.L flag before any error is rethrown.
        val context = continuation.context
        val active = qa0.L(context)
        loading = false
        sink.invoke(ResolvedValue(state.getValue(), active))
        // A caught failure, including a failed pw2 cast on a remaining element, is rethrown only
        // after sink has been told.
        if (failure != null) {
            throw failure
        }
        return unit
    }
}
