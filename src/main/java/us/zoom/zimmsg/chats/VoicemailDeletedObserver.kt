/*
 * Forwards each String from a delete flow to an optional callback.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailDeletedObserver<T>(
    private val observer: ((String) -> Unit)?
) : FlowCollector<T> {

    suspend fun notifyDeleted(sessionId: String) {
        observer?.invoke(sessionId)
    }

    /**
     * A value that is not a String throws ClassCastException here.
     */
    override suspend fun emit(value: T) {
        notifyDeleted(value as String)
    }
}
