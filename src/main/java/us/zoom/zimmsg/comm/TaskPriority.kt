package us.zoom.zimmsg.comm

/**
 * Task priority for [IMTaskCache].
 *
 * @param survival number of cycles a task waits in the batch queue before dispatch.
 *   - [HIGH] is bypassed immediately.
 *   - [NORMAL] survives one cycle.
 *   - [LOW] survives two cycles.
 */
enum class TaskPriority(val survival: Int) {
    /**
     * HIGH bypasses the queue, so its 0 is never counted down.
     */
    HIGH(0),
    NORMAL(1),
    LOW(2),
}
