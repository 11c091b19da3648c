package unnamed

/**
 * Exposes state as its value; loadPages updates it and reports the end of loading to sink.
 */
class PageLoader : GettableState {
    val pages: List<*>
    val config: TypefaceRequestSpec
    val sink: Callback
    val state: MutableStateHandle
    var loading: Boolean

    constructor(
        pages: List<*>,
        result: Any?,
        config: TypefaceRequestSpec,
        variables: Services?,
        sink: Callback,
        env: FontResourceLoader?
    ) {
        this.pages = pages
        this.config = config
        this.sink = sink
        this.state = ComposeRuntimeHelpers.mutableStateOf(result)
        // Stays true until loadPages finishes, whether it completes or throws.
        this.loading = true
    }

    override fun getValue(): Any? {
        return state.getValue()
    }

    fun loadPages(g: AnyContinuation): Any? {
        val continuation: PageLoadContinuation =
            if (g is PageLoadContinuation && (g.label and Int.MIN_VALUE) != 0) {
                g.label = g.label - Int.MIN_VALUE
                g
            } else {
                PageLoadContinuation(this, g)
            }
        val result = continuation.result
        val label = continuation.label
        val unit = UnitHolder.unit
        val sink = this.sink
        val state = this.state
        if (label == 0) {
            ResultFailureCheck.throwOnFailure(result)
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
                    ResultFailureCheck.throwOnFailure(result)
                    // A non-null result from the label 1 resume becomes the state. A null result
                    // suspends in ComposeCoroutineHelpers.yieldNow and then moves to the next index.
                    if (result != null) {
                        state.setValue(SizeModifierHelpers.synthesizeTypeface(config.d, result, page, config.b, config.c))
                        // the value is in place, no pages are left to walk
                        i = size
                    } else {
                        continuation.list = list
                        continuation.page = null
                        continuation.index = index
                        continuation.size = size
                        continuation.label = 2
                        if (ComposeCoroutineHelpers.yieldNow(continuation) === CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                            return CoroutineIntrinsics.COROUTINE_SUSPENDED
                        }
                        i = index + 1
                    }
                }
                else -> {
                    size = continuation.size
                    val index = continuation.index
                    list = continuation.list
                    ResultFailureCheck.throwOnFailure(result)
                    i = index + 1
                }
            }
            while (i < size) {
                list[i] as FontDescriptor
                i++
            }
        } catch (e: Throwable) {
            failure = e
        }
        // Runs after success and after failure alike: loading is cleared and sink gets the final
        // state together with the LayoutShortcuts.L flag before any error is rethrown.
        val context = continuation.context
        val active = LayoutShortcuts.isActive(context)
        loading = false
        sink.invoke(ResolvedValue(state.getValue(), active))
        // A caught failure, including a failed FontDescriptor cast on a remaining element, is rethrown only
        // after sink has been told.
        if (failure != null) {
            throw failure
        }
        return unit
    }
}
