package us.zoom.proguard

import androidx.recyclerview.widget.RecyclerView

/** Stand-in for a list page's adapter as the page sees it (not in this tree): whether it is empty, and its changes. */
interface ListDataSource<V> {
    fun isEmpty(): Boolean

    fun registerObserver(observer: RecyclerView.AdapterDataObserver)
}
