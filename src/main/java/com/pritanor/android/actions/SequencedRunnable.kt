/*
 * Picks a branch by kind: 0 forwards both arguments to InAppJsBridge.invokeWithRef, 1 forwards
 * them to hf3.b, and any other kind treats first as a sender response and second as a task holding
 * a payload. That last branch gives the payload to the sender's event builder, copies the
 * outcome's lastSeen and nextCursor only when they are present, clears the sender's pending
 * reference, and then acts on the sender's current step. Step 1 rebuilds the composer state's
 * groups into new SenderEvents. Step 6 sets the builder status before advancing, and steps with no
 * case advance directly.
 */
package com.pritanor.android.actions

import com.google.common.base.l_2
import com.google.common.collect.o0_2
import com.google.common.collect.p2_2
import com.google.common.collect.w0_2
import events.Event
import kotlin.jvm.internal.Ref
import sender.Item
import sender.RetryTask
import sender.Sender
import sender.SenderEvent
import sender.SenderResponse
import us.zoom.proguard.hf3
import us.zoom.zmsg.view.mm.thread.b_2
import util.FutureUtils

/**
 * kind selects the branch in run, and first and second are cast there, so they must match the
 * types that branch expects or run fails with ClassCastException.
 */
class SequencedRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> InAppJsBridge.invokeWithRef(first as Ref.ObjectRef<*>, second as InAppJsBridge)
            1 -> hf3.b(first as hf3, second as b_2)
            else -> {
                val response = first as SenderResponse
                val task = second as o0_2.a_2
                val listener = response.listener as Sender.Listener
                val payload = task.g()
                val outcome = response.outcome
                val lastSeen = outcome.lastSeen
                val nextCursor = outcome.nextCursor
                val sender = listener.sender
                val eventBuilder = sender.eventBuilder
                eventBuilder.items.e(payload)
                // A null from the outcome leaves the builder's earlier lastSeen or nextCursor in
                // place rather than clearing it.
                if (lastSeen != null) {
                    eventBuilder.lastSeen = lastSeen
                }
                if (nextCursor != null) {
                    eventBuilder.nextCursor = nextCursor
                }
                // Each run of this branch resets pending to null before it reads step.
                sender.pending = null
                // Steps 0 and 4, and any value above 6, have no case of their own and reach the
                // default advance.
                when (sender.step) {
                    1 -> {
                        // Step moves to 2 before the rebuild, so the next run of this branch takes
                        // the step 2 case.
                        sender.step = 2
                        val state = sender.composerState
                        val two = 2
                        val empty = w0_2.G
                        val duration = p2_2(two)
                        val batches = state.builder()
                        val groups: o0_2<SenderEvent> = state.groups
                        val built = ArrayList<SenderEvent>()
                        // Each group is rebuilt item by item into a fresh SenderEvent, and every
                        // one uses the same duration object made from 2.
                        for (groupIndex in 0 until groups.size) {
                            val group = groups[groupIndex].items
                            val record = ArrayList<Any?>()
                            for (itemIndex in 0 until group.H) {
                                val item = group[itemIndex] as Item
                                val itemBuilder = item.toBuilder()
                                val event: Event = item.event
                                // Only the first item of each group has its event span start
                                // shifted; later items are rebuilt from toBuilder with no edits.
                                if (itemIndex == 0) {
                                    val spanBuilder = event.span.buildUpon()
                                    // The new start is the old span start plus the internal time
                                    // for 0, converted back with toExternalTime.
                                    val elapsed = FutureUtils.toInternalTime(0L)
                                    val advancedNs = FutureUtils.toExternalTime(elapsed + event.span.start)
                                    l_2.e(advancedNs >= 0L)
                                    spanBuilder.start = advancedNs
                                    val span = Event.Span(spanBuilder)
                                    val messageBuilder = event.buildUpon()
                                    messageBuilder.span = span.buildUpon()
                                    itemBuilder.event = messageBuilder.build()
                                }
                                record.add(Item(itemBuilder))
                            }
                            val eventGroupBuilder = SenderEvent.Builder(duration)
                            eventGroupBuilder.items.e(record)
                            built.add(SenderEvent(eventGroupBuilder))
                        }
                        batches.setGroups(built)
                        batches.build()
                        val retry = sender.retry
                        l_2.o(retry.state == 1)
                        retry.state = 2
                        throw NullPointerException()
                    }
                    2 -> {
                        // Step 2 drops the retry reference before moving on to step 3.
                        sender.retry = null
                        sender.step = 3
                        val delay = RetryTask.defaultDelay
                        throw NullPointerException()
                    }
                    3 -> {
                        sender.step = 4
                        throw NullPointerException()
                    }
                    5 -> {
                        sender.step = 6
                        val lingerCursor = sender.composerState.groups[0].items[0] as Item
                        throw NullPointerException()
                    }
                    6 -> {
                        // Step 6 sets status to 1 and advances without changing step itself.
                        eventBuilder.status = 1
                        Sender.advance(sender)
                    }
                    else -> {
                        Sender.advance(sender)
                    }
                }
            }
        }
    }
}
