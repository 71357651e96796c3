/*
 * Passes each Int media state from a collected flow to an optional callback.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailMediaObserver<T>(
    private val observer: ((Int) -> Unit)?
) : FlowCollector<T> {

    suspend fun notifyMediaState(mediaState: Int) {
        observer?.invoke(mediaState)
    }

    /**
     * A value that is not an Int throws ClassCastException here.
     */
    override suspend fun emit(value: T) {
        notifyMediaState(value as Int)
    }
}
