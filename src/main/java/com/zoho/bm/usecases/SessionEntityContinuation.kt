/*
 * Continuation state for ConversationSyncUseCase.requestConversation: when resumed, it records the
 * result, sets the top bit of resumeFlags, and calls requestConversation again with zero
 * arguments, null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SessionEntityContinuation(
    val repository: ConversationSyncUseCase,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var session: ZDGCSessionEntity? = null
    var result: Result<Any?> = Result.success(null)
    var resumeFlags: Int = 0
    var cursor: Long = 0
    var startTime: Long = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE sets only bit 31.
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return this.repository.requestConversation(0L, 0L, null, this)
    }
}
