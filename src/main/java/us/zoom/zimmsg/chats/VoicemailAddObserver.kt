/*
 * Delivers each Triple emitted by a voicemail-added flow to an optional callback.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector

internal class VoicemailAddObserver<T>(
    private val observer: ((Triple<String, Boolean, Bundle>) -> Unit)?
) : FlowCollector<T> {

    suspend fun notifyAdded(bundle: Triple<String, Boolean, Bundle>) {
        observer?.invoke(bundle)
    }

    /**
     * Type arguments are erased, so the cast checks only for Triple; wrong element types surface
     * later, when the callback reads them.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        notifyAdded(value as Triple<String, Boolean, Bundle>)
    }
}
