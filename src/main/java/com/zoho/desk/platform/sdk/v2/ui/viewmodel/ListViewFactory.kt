package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.binder.core.ZPListView

/**
 * The view model's lazy list: the list binder it was given, if any.
 */
internal class ListViewFactory(private val viewModel: ScreenViewModel) : () -> ZPListView? {
    override fun invoke(): ZPListView? = viewModel.listView
}
