/*
 * Resume point for worker.stepI: when resumed, invokeSuspend records the outcome, sets the sign
 * bit on label and re-enters stepI with nulls, two false flags and this continuation, so the state
 * must come from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package triggers.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StepIContinuation(
    val worker: TriggerWorker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return worker.stepI(null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, this)
    }
}
