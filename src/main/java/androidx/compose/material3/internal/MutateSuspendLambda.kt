/*
 * A two-argument suspend lambda that ignores its first argument and calls host.b with
 * MutatePriority.Default, passing itself as the continuation. At label 0 it makes that call. At
 * label 1 the call has already happened, so a resume only rethrows a failed result and returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3.internal

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ih_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class c1_2(
    @JvmField val host: ih_2,
    continuation: Continuation<c1_2>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = c1_2(host, completion as Continuation<c1_2>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as c1_2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        if (this.label != 0) {
            // label is only ever set to 1 here, so any other nonzero value means an out-of-order
            // resume and is rejected.
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Set before the call so a suspended resume does not call host.b again.
            this.label = 1
            if (host.b(MutatePriority.Default, this) === intrinsics) {
                return intrinsics
            }
        }
        return Unit
    }
}
