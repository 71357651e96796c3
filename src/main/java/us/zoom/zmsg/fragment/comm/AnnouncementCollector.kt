/*
 * Forwards each emitted Boolean to the fragment's hasMoreState, suspending while that emit
 * suspends.
 */
package us.zoom.zmsg.fragment.comm

import i10.FlowCollector

internal class AnnouncementCollector(private val actualFrag: MMCommMsgListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        actualFrag.hasMoreState.emit(value)
    }
}
