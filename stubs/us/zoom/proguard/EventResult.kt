package us.zoom.proguard

/**
 * Stand-in for the data pipeline's result of an event (not in this tree); a pipeline's handler
 * returns its own kind, and the queue reports an error with its code and message.
 */
open class EventResult<out T> {
    class ErrorResult(val code: Int, val message: String?) : EventResult<Nothing>()
}
