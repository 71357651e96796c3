@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.publication.opening

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/* Continuation state of PublicationOpener.applyTransforms. */
class SuspendContinuation<T, R>(
    val owner: PublicationOpener, completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    /**
     * Bit 31 marks a resumed call; the lower bits are left to applyTransforms.
     */
    var stateFlags: Int = 0
    var result: Result<Any?> = Result.success(null)
    var transform: Function2<*, *, *>? = null
    var iterator: Iterator<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        /* set the MSB (bit 31) to mark that we've received a result */
        stateFlags = stateFlags or Int.MIN_VALUE
        // The null arguments are placeholders, because applyTransforms resumes from the state kept
        // in this continuation.
        return owner.applyTransforms(null, null, this)
    }
}
