package app.document.continuations

/**
 * Name continuation state.
 */
class NameContinuation(
    val repository: StreamSource,
) {
    /**
     * Length.
     */
    var length: Int = 0

    /**
     * Count.
     */
    var count: Int = 0

    /**
     * Index.
     */
    var index: Int = 0

    /**
     * Result.
     */
    var result: Any? = null

    /**
     * Label.
     */
    var label: Int = 0

    /**
     * Name.
     */
    var name: String? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Null is passed first; length, count, index and name travel into the call on this object,
        // unchanged here.
        return repository.readName(null, this)
    }
}
