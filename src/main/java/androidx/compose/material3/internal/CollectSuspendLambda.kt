/*
 * A no-argument suspend lambda that, on its first run, builds a c0_2 from owner and 0 plus a
 * d0_2$a carrying the same owner and block, and passes both with itself to x_2.a. create copies
 * only owner and block, so each invoke starts a fresh instance at label 0. Label 1 is set before
 * the call, so a resume after suspension just rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class d0_2(
    @JvmField val owner: k0_2<Any?>,
    continuation: Continuation<Any?>?,
    @JvmField val block: Function3<r_2, q1_2<Any?>, Continuation<Unit>, Any?>
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    @JvmField var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> = d0_2(owner, completion as Continuation<Any?>, block)

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as d0_2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val continuation = c0_2(owner, 0)
            // Given a null completion; its own invoke builds a fresh instance through create,
            // which supplies the continuation and argument.
            val invokeWrapper = `d0_2$a`(owner, null, block)
            this.label = 1
            if (x_2.a(continuation, invokeWrapper, this) === intrinsics) {
                return intrinsics
            }
        }
        return Unit
    }
}
