/*
 * Forwards each Boolean from a voicemail-enable flow to an optional callback.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailStatusObserver<T>(
    private val observer: ((Boolean) -> Unit)?
) : FlowCollector<T> {

    suspend fun notifyStatus(isVoicemail: Boolean) {
        observer?.invoke(isVoicemail)
    }

    /**
     * A value that is not a Boolean throws ClassCastException here.
     */
    override suspend fun emit(value: T) {
        notifyStatus(value as Boolean)
    }
}
