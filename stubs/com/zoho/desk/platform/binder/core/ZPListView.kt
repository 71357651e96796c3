package com.zoho.desk.platform.binder.core

import com.zoho.desk.platform.binder.core.data.ZPListItemDataSource
import com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler
import com.zoho.desk.platform.binder.core.util.ZPCoreBinder
import com.zoho.desk.platform.binder.core.util.ZPRendering

/**
 * Stand-in for the screen engine's list binder (the engine, a renderer, is not in the tree): its rows' count, load-more interval and data, more rows loaded from
 * an index, and the list handler it is given.
 */
interface ZPListView : ZPCoreBinder, ZPRendering {
    val itemCount: Int

    val loadMoreIntervalCount: Int

    val diffUtil: ZPDiffUtil
        get() = ZPDiffUtil()

    fun loadMore(fromIndex: Int, onComplete: (Boolean) -> Unit)

    fun prepareListViewData(listDataSource: ZPListItemDataSource)

    fun onListViewHandler(listViewHandler: ZPListViewHandler)
}
