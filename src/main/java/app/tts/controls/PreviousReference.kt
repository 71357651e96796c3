/*
 * Callable reference bound to a TtsViewModel; TtsControlsPanel remembers one per controller and
 * hands it to the bar as the previous-button callback.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class PreviousReference(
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

    /**
     * A null or non-TtsViewModel receiver makes the cast below throw.
     */
    override fun invoke() {
        // Nothing happens when there is no current navigator. Otherwise it goes backward.
        val navigator = (receiver as TtsViewModel).currentNavigator()
        if (navigator != null) {
            navigator.goBackward()
        }
    }
}
