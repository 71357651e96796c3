package app.document.continuations

/**
 * Select source continuation state.
 */
class SelectSourceContinuation(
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
        // Calls selectSource, not resolveSource; the source field is left as stored earlier.
        return repository.selectSource(this)
    }
}
