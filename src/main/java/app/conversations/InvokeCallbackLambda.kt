/*
 * Suspend wrapper that runs an optional callback and yields null when none is given.
 */
package app.conversations

internal class InvokeCallbackLambda(private val callback: (() -> Unit)?) {
    suspend operator fun invoke(): Unit? {
        return callback?.invoke()
    }
}
