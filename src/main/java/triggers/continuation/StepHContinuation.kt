/*
 * Resume point for worker.stepH: invokeSuspend stores the outcome in result, sets the sign bit on
 * label and calls stepH again with six nulls, false and this continuation, returning whatever
 * stepH returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package triggers.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StepHContinuation(
    val worker: TriggerWorker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return worker.stepH(null, null, null, null, null, null, false, this)
    }
}
