// Stands in for the chat engine's list scroll listener (missing here), set on the language and
// time-zone pickers' lists, whose search field sits above them: once the user drags the list, the
// soft keyboard that the search field opened is hidden.
package com.zoho.desk.conversation.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView

class ListScrollListener : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
