/*
 * Suspending lambda that opens a publication from a PublicationSource. It reads the publication
 * and the parameters from two shared Ref holders when the call starts. invoke creates a fresh copy
 * bound to the source and runs it. invokeSuspend is a two-label state machine: label 0 starts the
 * source call and label 1 receives the resumed result. An Exception at either step, or while
 * casting the result, is rethrown as the value built by Publication.b_2.c_2 from the
 * parsing-failed string and the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.publication.opening

import app.options.OpenParams
import app.publication.PublicationRef
import app.stream.PublicationParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import org.readium.r2.shared.R
import org.readium.r2.shared.publication.Publication

/* Opens a publication from a PublicationSource; failures are reported as a parsing error. */
class PublicationOpenLambda(
    val publicationRef: Ref.ObjectRef<PublicationRef>,
    val paramsRef: Ref.ObjectRef<PublicationParams>,
    openParams: OpenParams?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the call and 1 once it has started. Any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Starts the source call, recording the state to resume from.
     */
    private fun performSourceCall(source: PublicationSource?): Any? {
        val publication = publicationRef.element
        val params = paramsRef.element
        // source is cleared so the suspended lambda no longer holds it. label is set before the
        // call so that a resume enters the result branch.
        this.source = null
        label = 1
        // This lambda is the continuation. A suspension returns COROUTINE_SUSPENDED, otherwise the
        // result comes back directly. A null source throws NullPointerException, which the label 0
        // catch wraps.
        return source!!.open(publication, params, this)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy shares both Ref holders, so changes to their elements are seen when the call
        // starts.
        val lambda = PublicationOpenLambda(publicationRef, paramsRef, null, completion as Continuation<Any?>)
        lambda.source = value
        return lambda as Continuation<Unit>
    }

    var source: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PublicationSource?, p2 as Continuation<*>) as PublicationOpenLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only label 0 uses this local. On resume source is already null.
        val source = source as PublicationSource?
        var value: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    value = performSourceCall(source)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Exception) {
                    throw Publication.b_2.c_2(R.string.r2_shared_publication_opening_exception_parsing_failed, e)
                }
            }

            1 -> {
                try {
                    value = result.getOrThrow()
                } catch (e: Exception) {
                    throw Publication.b_2.c_2(R.string.r2_shared_publication_opening_exception_parsing_failed, e)
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return try {
            // A null result passes the cast. A result of the wrong type throws ClassCastException,
            // which is wrapped below.
            value as Publication.a_2?
        } catch (e: Exception) {
            throw Publication.b_2.c_2(
                R.string.r2_shared_publication_opening_exception_parsing_failed,
                e
            )
        }
    }
}
