package app.document.continuations

/**
 * Names continuation state.
 */
class NamesContinuation(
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
     * Names.
     */
    var names: Array<String>? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Null is passed first; any names array stored earlier travels into the call on this
        // object.
        return repository.readNames(null, this)
    }
}
