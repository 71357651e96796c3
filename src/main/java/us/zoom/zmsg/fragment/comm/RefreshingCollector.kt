/*
 * Applies each emitted Boolean as the refreshing state of the fragment's refresh view. The value
 * is dropped when there is no holder, no view, or the view is not a SwipeRefreshLayout.
 */
package us.zoom.zmsg.fragment.comm

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import i10.FlowCollector

internal class RefreshingCollector(private val actualFrag: MMCommMsgListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val view = actualFrag.getRefreshLayoutHolder()?.getView()
        val layout = view as? SwipeRefreshLayout
        layout?.setRefreshing(value)
    }
}
