package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.ui.util.numberOrZero

/**
 * The view model's lazy load-more interval: the list binder's, or none without one.
 */
internal class LoadMoreIntervalFactory(private val viewModel: ScreenViewModel) : () -> Int {
    override fun invoke(): Int = viewModel.listView?.loadMoreIntervalCount.numberOrZero().toInt()
}
