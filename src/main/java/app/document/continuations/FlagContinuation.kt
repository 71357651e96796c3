package app.document.continuations

/**
 * Flag continuation state.
 */
class FlagContinuation(
    val repository: StreamSource,
) {
    /**
     * Flag.
     */
    var flag: Boolean? = null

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
     * Callback.
     */
    var callback: Function1<*, *>? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Null is passed first; flag, count, index and callback travel into the call on this
        // object.
        return repository.readFlag(null, this)
    }
}
