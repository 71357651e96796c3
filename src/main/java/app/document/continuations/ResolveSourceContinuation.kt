package app.document.continuations

/**
 * Resolve source continuation state.
 */
class ResolveSourceContinuation(
    val repository: StreamSource,
) {
    /**
     * Result.
     */
    var result: Any? = null

    /**
     * Label.
     */
    var label: Int = 0

    /**
     * Source.
     */
    var source: StreamSource? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Calls resolveSource; apart from result and the label flag, this state goes in unchanged.
        return repository.resolveSource(this)
    }
}
