/*
 * Holds the saved engine, lock, index and position of a suspended owner.attach call; on resume it
 * stores the result, sets label's top bit and re-enters attach with 0L, null and itself.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsNavigatorManager
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SpeechStateMachine(val owner: TtsNavigatorManager, completion: ContinuationImpl) :
    ContinuationImpl(completion) {

    var engine: org.readium.r2.navigator.media3.tts.n_2<*, *, *, *>? = null
    var lock: p10.a_2? = null
    var savedIndex: Int = 0
    var result: Any? = null
    var savedPosition: Long = 0
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.attach(0L, null, this)
    }
}
