/*
 * Runs block once as a two-argument suspend lambda. invoke calls create, which copies owner and
 * block into a new instance and keeps the first argument in value, then starts that instance.
 * invokeSuspend casts value to q1_2 and hands block owner.n, that value and itself as
 * continuation. label 0 means not yet run; label 1 means block was already called, so a resume
 * only rethrows a failed result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class `d0_2$a`(
    @JvmField val owner: k0_2<Any?>,
    continuation: Continuation<Any?>?,
    @JvmField val block: Function3<r_2, q1_2<Any?>, Continuation<Unit>, Any?>
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collectInnerLambda = `d0_2$a`(owner, completion as Continuation<Any?>, block)
        collectInnerLambda.value = value
        return collectInnerLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as `d0_2$a`).invokeSuspend(Result.success(Unit))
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
            val collected = value as q1_2<Any?>
            val ownerValue = owner.n
            // Set before calling block, so that if block returns COROUTINE_SUSPENDED the later
            // resume takes the label-1 branch and block is not run a second time.
            this.label = 1
            if (block.invoke(ownerValue, collected, this) === intrinsics) {
                return intrinsics
            }
        }
        return Unit
    }
}
