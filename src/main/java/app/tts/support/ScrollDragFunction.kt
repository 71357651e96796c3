/*
 * Bundles three callbacks chosen by the variant number. Variant 0 handles a drag delta on a list.
 * It adds the delta to pending scroll, then either shifts the last measure result in place or
 * falls back to remeasurement. It also moves the prefetch target with the scroll direction and
 * returns the part of the delta it used. Variant 1 turns an utterance into a record that holds a
 * locator for its text and, when a sub-range is set, a second locator narrowed to that range.
 * Other variants forward a Boolean.
 */
package app.tts.support

import org.readium.r2.navigator.media3.tts.n_2
import org.readium.r2.navigator.media3.tts.v_2
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.g_2

class ScrollDragFunction(val captured: Any?, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val state = captured as LazyListState
                val scheduler = state.prefetchScheduler
                val strategy = state.prefetchStrategy
                val prefetching = state.prefetchingEnabled
                // The delta is negated, so in this block a negative distance means forward
                // (checked with canScrollForward) and a positive one means backward. The sign is
                // restored on return.
                var distance = -(p1 as Float)
                // At either end of the list the whole delta is refused: zero is returned and
                // pendingScroll is left untouched.
                if (distance < 0.0f && !state.canScrollForward() || distance > 0.0f && !state.canScrollBackward()) {
                    distance = 0.0f
                } else {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        c1.d_2.c("entered drag with non-zero pending scroll")
                    }
                    state.dragStarted = true
                    state.pendingScroll += distance
                    // Amounts of half a pixel or less stay in pendingScroll and add up over later
                    // calls. Larger amounts are applied as a rounded whole shift, so a pending
                    // -2.6 shifts by -3.
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val before = state.pendingScroll
                        val round = Math.round(before)
                        var result = (state.layoutResultState.value as MeasureResult).shiftedBy(round, !state.lookaheadActive)
                        if (result != null) {
                            // If an approach result exists, it must shift by the same amount too.
                            // When it cannot, the main shift is discarded and the remeasure branch
                            // runs instead.
                            val approach = state.approachResult
                            if (approach != null) {
                                val shifted = approach.shiftedBy(round, true)
                                if (shifted != null) {
                                    state.approachResult = shifted
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.lookaheadActive, true)
                            state.invalidator.value = Unit
                            // The amount actually used is how far pendingScroll dropped during the
                            // apply. For example, -3.0 before and 0.0 after gives -3.0, which
                            // counts as forward below.
                            val consumed = before - state.pendingScroll
                            if (prefetching) {
                                if (!result.visibleItems().isEmpty()) {
                                    val forward = consumed < 0.0f
                                    val index = PrefetchStrategy.indexFor(result, forward)
                                    if (index >= 0 && index < result.totalCount()) {
                                        // A new prefetch is scheduled only when the target index
                                        // changes. A change of direction also cancels the old
                                        // handle first.
                                        if (index != strategy.prefetchIndex) {
                                            // Direction changed: drop the pending prefetch
                                            if (strategy.prefetchForward != forward) {
                                                strategy.prefetchIndex = -1
                                                strategy.prefetchHandle?.cancel()
                                                strategy.prefetchHandle = null
                                            }
                                            strategy.prefetchForward = forward
                                            strategy.prefetchIndex = index
                                            strategy.prefetchHandle = scheduler.schedulePrefetch(index)
                                        }
                                        // Going forward, d() is called on the handle when the
                                        // space past the viewport end (last item offset + size +
                                        // spacing, minus viewport end) is smaller than the
                                        // distance scrolled. For example, 1000 - 990 = 10 is less
                                        // than 15 when consumed is -15.
                                        if (forward) {
                                            val last = lz.q_2.d0(result.visibleItems())
                                            val spacing = result.itemSpacing()
                                            val offset = last.offset
                                            if (last.size + offset + spacing - result.viewportEnd() < -consumed) {
                                                strategy.prefetchHandle?.d()
                                            }
                                        } else {
                                            // This mirrors the forward case. It fires when the
                                            // hidden part of the first item (viewport start minus
                                            // its offset) is below consumed, for example 0 - (-8)
                                            // = 8 < 12.
                                            val first = lz.q_2.S(result.visibleItems())
                                            if (result.viewportStart() - first.offset < consumed) {
                                                strategy.prefetchHandle?.d()
                                            }
                                        }
                                    }
                                }
                                // This is recorded whenever prefetching is on, even when no valid
                                // target index was found.
                                strategy.lastDelta = consumed
                            }
                        } else {
                            // When no in-place shift happened, the remeasurement's m() is called
                            // if one is set. The same prefetch steps then run on currentLayoutInfo
                            // instead of a new result.
                            state.remeasurement?.m()
                            val consumed = before - state.pendingScroll
                            val info = state.currentLayoutInfo()
                            if (prefetching) {
                                if (!info.visibleItems().isEmpty()) {
                                    val forward = consumed < 0.0f
                                    val index = PrefetchStrategy.indexFor(info, forward)
                                    if (index >= 0 && index < info.totalCount()) {
                                        if (index != strategy.prefetchIndex) {
                                            // Direction changed: drop the pending prefetch
                                            if (strategy.prefetchForward != forward) {
                                                strategy.prefetchIndex = -1
                                                strategy.prefetchHandle?.cancel()
                                                strategy.prefetchHandle = null
                                            }
                                            strategy.prefetchForward = forward
                                            strategy.prefetchIndex = index
                                            strategy.prefetchHandle = scheduler.schedulePrefetch(index)
                                        }
                                        if (forward) {
                                            val last = lz.q_2.d0(info.visibleItems())
                                            val spacing = info.itemSpacing()
                                            val offset = last.offset
                                            if (last.size + offset + spacing - info.viewportEnd() < -consumed) {
                                                strategy.prefetchHandle?.d()
                                            }
                                        } else {
                                            val first = lz.q_2.S(info.visibleItems())
                                            if (info.viewportStart() - first.offset < consumed) {
                                                strategy.prefetchHandle?.d()
                                            }
                                        }
                                    }
                                }
                                strategy.lastDelta = consumed
                            }
                        }
                    }
                    // Pending scroll still above half a pixel was not used, so it is taken off the
                    // returned amount and cleared. For example, an input of 10 with -4 left
                    // pending returns 6.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        distance -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                }
                return -distance
            }

            1 -> {
                val navigator = captured as n_2
                val utterance = p1 as v_2.d_2
                val publication: Publication = navigator.p
                val readingOrder = publication.c.H
                val position = utterance.b
                val resourceIndex = position.a
                // The position's first field indexes the reading order. An index outside that list
                // throws, and the !! throws when no link is found for the entry.
                val link = publication.e(readingOrder[resourceIndex])!!
                val cssSelector = position.b
                val withSelector = g_2.c(link, null, null, null, buildMap { put("cssSelector", cssSelector) }, 13)
                val text = utterance.a
                val before = position.c
                val after = position.d
                val locator = g_2.b(withSelector, null, null, null, null, g_2.d_2(before, text, after), 15)
                val range = utterance.c
                var highlighted: g_2? = null
                // With a range set, the highlight is split. Text before range.first is appended to
                // the old before text, and text after range.last (an inclusive end) goes ahead of
                // the old after text. The middle part comes from a helper. With "hello world",
                // range 6..10 and before "A ", the before text becomes "A hello ".
                if (range != null) {
                    var textSpan = locator.I
                    val highlight = textSpan.B
                    // A null highlight keeps the span unchanged, yet a highlighted locator is
                    // still built.
                    if (highlight != null) {
                        val prefix = textSpan.p
                        val newBefore = (prefix ?: "") + highlight.substring(0, range.first)
                        val newHighlight = c10.t_2.X(highlight, range)
                        val suffix = textSpan.G
                        val newAfter = highlight.substring(range.last + 1) + (suffix ?: "")
                        textSpan = g_2.d_2(newBefore, newHighlight, newAfter)
                    }
                    highlighted = g_2.b(locator, null, null, null, null, textSpan, 15)
                }
                return n_2.d_2(
                    utterance.a,
                    n_2.c_2(resourceIndex, cssSelector, before, after),
                    utterance.c,
                    locator,
                    highlighted
                )
            }

            else -> {
                // The captured function's result is dropped and Unit is always returned.
                val function = captured as Function1<Any?, Any?>
                val flag = p1 as Boolean
                function.invoke(flag)
                return Unit
            }
        }
    }
}
