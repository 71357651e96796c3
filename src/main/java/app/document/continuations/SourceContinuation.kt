package app.document.continuations

/**
 * Source continuation state.
 */
class SourceContinuation(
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
        // Only this state is passed; the source field, if set earlier, goes along unchanged.
        return repository.readSource(this)
    }
}
