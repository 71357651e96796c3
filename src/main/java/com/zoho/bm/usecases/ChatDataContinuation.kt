package com.zoho.bm.usecases

import com.zoho.bm.chat.util.ApiResponseParser
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChatDataContinuation(
    private val owner: EndChatUseCase,
    completion: Continuation<Result<Unit>>?
) : ContinuationImpl(completion) {
    var responseHandler: ApiResponseParser? = null
    var resumeValue: Any? = null
    var stateFlags =0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeValue = result
        // The sign bit tells endChatSafely that it is being resumed and not called fresh.
        stateFlags = stateFlags or Integer.MIN_VALUE
        // A suspension or a value is passed up unchanged; the base continuation wraps the value.
        return owner.endChatSafely(null, this@ChatDataContinuation)
    }

}
