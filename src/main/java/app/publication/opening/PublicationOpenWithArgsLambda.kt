/*
 * Suspending lambda that asks a publication b_2 object to open the publication held in the shared
 * Ref. It passes the captured title, fallback flag and options. invoke creates a copy bound to the
 * given object and runs label 0, which makes the call. A resume at label 1 returns the delivered
 * result. Unlike PublicationOpenLambda, errors are not wrapped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.publication.opening

import app.publication.PublicationRef
import app.stream.PublicationParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/* Opens a publication through the given sender with the captured arguments. */
class PublicationOpenWithArgsLambda(
    val publicationRef: Ref.ObjectRef<PublicationRef>,
    val paramsRef: Ref.ObjectRef<PublicationParams>,
    val title: String?,
    val allowFallback: Boolean,
    val options: Any?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means the call is in flight. Other values throw
     * IllegalStateException.
     */
    var label: Int = 0

    private fun performSenderCall(sender: org.readium.r2.shared.publication.b_2?): Any? {
        val publication = publicationRef.element
        val params = paramsRef.element
        // source is cleared and label set before the call, so a later resume takes the label 1
        // branch.
        source = null
        label = 1
        return sender!!.a(publication, params, title, allowFallback, options, this)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the title, fallback flag and options, and shares both Ref holders.
        val lambda = PublicationOpenWithArgsLambda(publicationRef, paramsRef, title, allowFallback, options, completion as Continuation<Any?>)
        lambda.source = value
        return lambda as Continuation<Unit>
    }

    var source: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as org.readium.r2.shared.publication.b_2?, p2 as Continuation<*>) as PublicationOpenWithArgsLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val source = source as org.readium.r2.shared.publication.b_2?
        when (label) {
            0 -> {}
            // Resumed path: returns the delivered value or rethrows its exception unchanged.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure passed into the first step before any call is made.
        result.getOrThrow()
        val value = performSenderCall(source)
        if (value === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return value
    }
}
