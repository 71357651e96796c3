/*
 * Continuation object for ChatSessionManager.fetchWmsToken that keeps the session and the resume
 * result between suspensions.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SessionEntityContinuation2(
    private val owner: ChatSessionManager,
    completion: Continuation<Unit>?
) : ContinuationImpl(completion) {
    var session: ZDGCSessionEntity? =null
    var result: Any? = null
    var stateFlags =0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Integer.MIN_VALUE
        // Re-enters fetchWmsToken with null so it reads its state from this object; the return
        // value, suspended or not, is passed up unwrapped.
        val ret = owner.fetchWmsToken(null, this@SessionEntityContinuation2)
        return ret
    }

}
