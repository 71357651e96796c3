/*
 * Passes each Int emitted by a telemetry flow on to an optional callback.
 */
package us.zoom.zimmsg.chats

import kotlinx.coroutines.flow.FlowCollector

internal class TelemetryObserver<T>(
    private val observer: ((Int) -> Unit)?
) : FlowCollector<T> {

    suspend fun notifyTelemetry(mediaPlayEventTelemetry: Int) {
        observer?.invoke(mediaPlayEventTelemetry)
    }

    /**
     * The flow must emit Int values; any other type fails the cast.
     */
    override suspend fun emit(value: T) {
        notifyTelemetry(value as Int)
    }
}
