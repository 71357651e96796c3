/*
 * Adapts an androidx Consumer to a coroutine FlowCollector by passing each emitted value to
 * accept.
 */
package us.zoom.libtools.utils

import androidx.core.util.Consumer
import kotlinx.coroutines.flow.FlowCollector

internal class FlowConsumerCollector<T>(private val consumer: Consumer<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        consumer.accept(value)
    }
}
