/*
 * Outcome of a subscription cancellation attempt, with an optional accompanying message.
 */
package support.subscription

data class CancellationFeedback(val isSuccess: Boolean, val message: String?)
