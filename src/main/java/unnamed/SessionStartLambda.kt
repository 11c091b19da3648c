package unnamed

/**
 * What a text-input session host runs once started (kind 13): the owner's request, applied to the session the
 * host hands in.
 */
class SessionStartLambda(
    private val owner: Any?,
    private val request: Any?,
    private val host: Any?,
    private val guard: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(session: Any?): Any? = (request as suspend (Any?) -> Any?)(session)
}
