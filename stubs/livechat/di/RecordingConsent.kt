package livechat.di

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the live-chat SDK's call-recording consent helper
 * (the SDK's call module is not in this tree): hands the visitor's answer to the call that waits for
 * it, once (the consent dialog's buttons and its dismissal).
 */
object RecordingConsent {
    @JvmStatic
    fun answer(waiting: Ref.ObjectRef<Continuation<Boolean>?>, answer: Boolean) {
        val continuation = waiting.element ?: return
        waiting.element = null
        continuation.resume(answer)
    }
}
