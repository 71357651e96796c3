/*
 * Holds the suspended state of PublicationOpener.openPublication. Its fields keep publications,
 * Ref holders, a transform and a cleanup flag across suspension. Each resume stores the result,
 * sets the top bit of stateFlags and re-enters openPublication with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.publication.opening

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import org.readium.r2.shared.publication.Publication

/* Continuation state of PublicationOpener.openPublication. */
class SuspendContinuationWithState(
    val owner: PublicationOpener, completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var stateFlags: Int = 0
    var tmp: Any? = null
    var result: Result<Any?> = Result.success(null)

    /* Coroutine state / references used by the function */
    var opener: PublicationOpener? = null
    var cleanupNeeded: Boolean = false
    var publication: Publication? = null
    var fallbackPublication: Publication? = null
    var value: Any? = null
    var sourceRef: Ref.ObjectRef<*>? = null
    var targetRef: Ref.ObjectRef<*>? = null
    var transform: Function1<*, *>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        /* set the MSB (bit 31) to mark that we've received a result */
        stateFlags = stateFlags or Int.MIN_VALUE
        // Passes null, false, null, null and this. Whatever openPublication returns,
        // COROUTINE_SUSPENDED included, goes back to the caller unchanged.
        val ret = owner.openPublication(null, false, null, null, this)
        return ret
    }
}
