/*
 * Callable reference bound to a TtsViewModel that calls its stop; TtsControlsPanel remembers one
 * per controller as the stop-button callback.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class StopReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function0<Any?> {

    override fun invoke() {
        (receiver as TtsViewModel).stop()
    }
}
