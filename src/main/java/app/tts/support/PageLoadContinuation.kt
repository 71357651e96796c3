/*
 * A suspending scroll body that wraps its scope together with the list state. It passes that
 * wrapper, both constructor ints, 100 and the current layout density to a helper.
 */
package app.tts.support

import h1.j1_2
import gesture.t1_2

class PageLoadContinuation(
    val scope: LazyListState,
    val owner: Int,
    val initialFirstVisibleItemIndex: Int
) : suspend (t1_2) -> Unit {
    override suspend fun invoke(scrollScope: t1_2) {
        val animateScope = AnimatedScrollScope(scrollScope, scope)
        val density = (scope.layoutResultState.value as MeasureResult).density
        j1_2.a(animateScope, owner, initialFirstVisibleItemIndex, 100, density)
    }
}
