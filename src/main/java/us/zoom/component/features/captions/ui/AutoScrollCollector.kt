/*
 * Turns scroll-state triples into auto-scroll start and stop callbacks, latching autoScrolled so
 * that a start fires once per episode. The first element says whether auto-scroll is wanted, and
 * the third says whether the user is scrolling.
 */
package us.zoom.component.features.captions.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collects the scroll state triples and drives the auto-scroll callbacks
class AutoScrollCollector(
    private val autoScrolled: Ref.BooleanRef,
    private val onAutoScrollStart: () -> Unit,
    private val onAutoScrollStop: () -> Unit,
    private val onAutoScrollChanged: (Boolean, Boolean) -> Unit,
    private val atBottom: MutableState<Boolean>,
    private val autoScrolling: MutableState<Boolean>
) : FlowCollector<Triple<Boolean, Int, Boolean>> {

    override suspend fun emit(value: Triple<Boolean, Int, Boolean>) {
        handleAutoScroll(value)
    }

    private suspend fun handleAutoScroll(triple: Triple<Boolean, Int, Boolean>) {
        val shouldAutoScroll = triple.first
        val isUserScrolling = triple.third

        if (shouldAutoScroll && !atBottom.value) {
            // Example: with atBottom false, emitting (true, n, false) twice starts only once, and
            // the second emission is skipped until a (false, ...) emission clears the latch.
            if (!isUserScrolling && !autoScrolled.element) {
                autoScrolling.value = true
                autoScrolled.element = true
                onAutoScrollStart()
            }
        } else if (!shouldAutoScroll) {
            autoScrolled.element = false
            onAutoScrollStop()
            if (isUserScrolling) {
                autoScrolling.value = false
            }
        }

        // Report back the actual changes through callback
        onAutoScrollChanged(isUserScrolling, shouldAutoScroll && !atBottom.value)
    }
}
