/*
 * Continuation object for SkipMessageUseCase.skipMessage that holds the response parser, the
 * message and the resume result between suspensions, then on resume sets the sign bit and calls
 * skipMessage again with nulls.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.desk.conversation.pojo.Message
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageContinuation(
    private val owner: SkipMessageUseCase,
    completion: Continuation<Result<Unit>>?
) : ContinuationImpl(completion) {
    var responseHandler: ApiResponseParser? = null
    var result: Any? = null
    var stateFlags = 0
    var message: Message? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Integer.MIN_VALUE
        val ret = owner.skipMessage(null, null, this@MessageContinuation)
        // COROUTINE_SUSPENDED is matched by identity and passed up unchanged; any other value is
        // wrapped in Result.success to fit the Result<Unit> completion.
        return if (ret === COROUTINE_SUSPENDED) ret else Result.success(ret)
    }

}
