/*
 * Forwards each Boolean from a collected flow to an optional callback.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class PbxFunctionObserver<T>(
    private val observer: ((Boolean) -> Unit)?
) : FlowCollector<T> {

    suspend fun notifyPbxEnabled(pbxEnabled: Boolean) {
        observer?.invoke(pbxEnabled)
    }

    /**
     * A value that is not a Boolean throws ClassCastException here.
     */
    override suspend fun emit(value: T) {
        notifyPbxEnabled(value as Boolean)
    }
}
