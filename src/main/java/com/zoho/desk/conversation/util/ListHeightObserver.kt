/*
 * Resizes the list view each time the adapter's data changes or is invalidated. It passes the
 * adapter's current count and the cap on visible items to ZDUtil.updateListViewHeight.
 */
package com.zoho.desk.conversation.util

import android.database.DataSetObserver
import android.widget.ListView

class ListHeightObserver(private val listView: ListView, private val adapter: ZDLanguageFilteredArrayAdapter, private val maxVisibleItems: Int) :
    DataSetObserver() {
    override fun onChanged() {
        ZDUtil.updateListViewHeight(listView, adapter.count, maxVisibleItems)
    }

    override fun onInvalidated() {
        ZDUtil.updateListViewHeight(listView, adapter.count, maxVisibleItems)
    }

}
