/*
 * Continuation object for EndChatUseCase.endChat that keeps the session and the resume result
 * between suspensions; on resume it stores the result and calls endChat again with null.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BotSessionContinuation(
    private val owner: EndChatUseCase,
    completion: Continuation<Result<Unit>>?
) : ContinuationImpl(completion) {
    var session: ZDGCSessionEntity? = null
    var stateFlags =0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the label bits, so a
        // stateFlags of 2 becomes Integer.MIN_VALUE + 2.
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.endChat(null, this@BotSessionContinuation)
    }

}
