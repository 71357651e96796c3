/*
 * Resume point for worker.stepC: when the awaited call finishes, invokeSuspend stores its outcome,
 * sets the sign bit on label and re-enters stepC with nulls, a zero and this continuation,
 * returning whatever stepC returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package triggers.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StepCContinuation(
    val worker: TriggerWorker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return worker.stepC(null, null, 0, null, null, null, null, null, null, null, this)
    }
}
