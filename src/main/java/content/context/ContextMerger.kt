package content.context

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Adds [element] to an accumulated context, replacing any element with the same key. */
class ContextMerger : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override operator fun invoke(left: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Any element with the same key is dropped first, so element replaces it.
        val removed = left.minusKey(element.key)
        // Left held only that key, so the result is element alone.
        if (removed == EmptyCoroutineContext) return element

        // The continuation interceptor is kept apart from the other elements
        val interceptor = removed[ContinuationInterceptor] ?: return CombinedContext(removed, element)
        // The interceptor is split off and added back once, so it appears exactly once.
        val finalRemoved = removed.minusKey(ContinuationInterceptor)

        return if (finalRemoved == EmptyCoroutineContext) {
            CombinedContext(element, interceptor)
        } else {
            CombinedContext(CombinedContext(finalRemoved, element), interceptor)
        }
    }
}
