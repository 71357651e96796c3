package app.document.continuations

import org.readium.r2.shared.publication.h_2

/**
 * Entry continuation state.
 */
class EntryContinuation(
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
     * Entry.
     */
    var entry: h_2.a_2? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // The entry field is not touched here; whatever was stored earlier travels with this
        // state.
        return repository.readEntry(this)
    }
}
