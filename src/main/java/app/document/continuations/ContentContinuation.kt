package app.document.continuations

import com.zoho.desk.asap.repositorys.c_2

/**
 * Content continuation state.
 */
class ContentContinuation(
    val repository: c_2,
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
        // Stored first so repository.a receives this state with the resumed value already in
        // place.
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        return repository.a(this)
    }
}
