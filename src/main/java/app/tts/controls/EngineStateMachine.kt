/*
 * Holds the saved state of a suspended owner.release call; on resume it stores the result, sets
 * label's top bit while keeping the lower bits, and re-enters release with itself.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsNavigatorManager
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EngineStateMachine(val owner: TtsNavigatorManager, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var result: Any? = null
    var savedIndex: Int = 0
    var label: Int = 0
    var lock: p10.a_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.release(this)
    }
}
