/*
 * Continuation handed to ChatFragment2.initChat that carries the fragment, the last resumed result
 * and an integer state between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChatSendContinuation(
    private val owner: ChatFragment2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var chatFragment: ChatFragment2? = null
    var result: Result<Any?>? = null
    var state: Int = 0

    // Stores the resumed value, flags the label and re-enters initChat.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so a state of 1
        // becomes -2147483647.
        this.state = this.state or Int.MIN_VALUE
        return ChatFragment2.initChat(owner, null, null, this)
    }
}
