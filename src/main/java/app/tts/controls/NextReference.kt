/*
 * Callable reference bound to a TtsViewModel; TtsControlsPanel remembers one per controller and
 * hands it to the bar as the next-button callback.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class NextReference(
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
        // Without a current navigator this is a no-op. Otherwise it goes forward.
        val navigator = (receiver as TtsViewModel).currentNavigator()
        if (navigator != null) {
            navigator.goForward()
        }
    }
}
