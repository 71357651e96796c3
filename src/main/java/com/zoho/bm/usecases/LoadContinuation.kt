package com.zoho.bm.usecases

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadContinuation(
    private val owner: ChatController2,
    completion: Continuation<Unit>?
) : ContinuationImpl(completion) {

    /**
     * Int value kept across suspension points of [ChatController2.syncBotState].
     */
    var position: Int = 0

    /** Label of the current suspension point; the sign bit marks a resumed call. */
    var stateFlags: Int = 0

    // Value delivered when this coroutine is resumed.
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Marks that we are entering a resumed state.
        stateFlags = stateFlags or Integer.MIN_VALUE

        // Whatever syncBotState returns, including a suspension marker, goes back unchanged.
        return owner.syncBotState(this)
    }


}
