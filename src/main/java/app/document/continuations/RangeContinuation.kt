package app.document.continuations

import kotlin.ranges.LongRange

/**
 * Range continuation state.
 */
class RangeContinuation(
    val repository: StreamSource,
) {
    /**
     * Count.
     */
    var count: Int = 0

    /**
     * Offset.
     */
    var offset: Int = 0

    /**
     * Size.
     */
    var size: Int = 0

    /**
     * Result.
     */
    var result: Any? = null

    /**
     * Label.
     */
    var label: Int = 0

    /**
     * Range.
     */
    var range: LongRange? = null

    /**
     * Invoke suspend.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed.
        label = label or Int.MIN_VALUE
        // Null is passed first; count, offset, size and range travel on this object. Label keeps
        // its low bits, so 2 becomes Int.MIN_VALUE + 2.
        return repository.readRange(null, this)
    }
}
