/*
 * Writes each emitted string, including null, into a shared reference; later values overwrite
 * earlier ones.
 */
package app.login.callbacks

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class RefStringCollector(private val ref: Ref.ObjectRef<String?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        ref.element = value
    }
}
