package app.document.continuations

/**
 * Key continuation state.
 */
class KeyContinuation(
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
     * Key.
     */
    var key: String? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Null is passed first; the key field, if stored earlier, travels into the call on this
        // object.
        return repository.readKey(null, this)
    }
}
