package app.document.continuations

/**
 * Repository continuation state.
 */
class RepositoryContinuation(
    val repository: StreamSource,
) {
    /**
     * Label.
     */
    var label: Int = 0

    /**
     * Result.
     */
    var result: Any? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Only label and result travel with this state; result holds the value just resumed with.
        return repository.readRepository(this)
    }
}
