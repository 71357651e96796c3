/*
 * A two-argument suspend lambda that ignores its first argument. After rethrowing any failure in
 * the starting result, it calls host.dismiss() and returns Unit without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3.internal

import androidx.compose.material3.ih_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class b1_2(
    @JvmField val host: ih_2,
    continuation: Continuation<b1_2>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * The value argument is dropped; only host is carried to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = b1_2(host, completion as Continuation<b1_2>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as b1_2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        host.dismiss()
        return Unit
    }
}
