package com.zoho.desk.platform.sdk.ui.fragments

import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.platform.sdk.ui.classic.ComponentListener
import com.zoho.desk.platform.sdk.ui.viewmodel.ListViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ZPlatformViewModelFactory

/**
 * Stand-in for the screen engine's alert screen fragment (the engine, a renderer, is not in the tree;
 * its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment whose header items and
 * search rows are bound through its list view model; its rows are held by its list adapter, where a
 * page's update waits while one is pending; its components' listener keeps no saved view state.
 */
open class AlertScreenFragment : PlatformFragment() {
    override val viewModel: ListViewModel by lazy { ViewModelProvider(this, ZPlatformViewModelFactory())[ListViewModel::class.java] }

    val primaryAdapter: ScreenItemsAdapter? = ScreenItemsAdapter()
    var pendingUpdate: Pair<ArrayList<*>, Int?>? = null

    fun createComponentListener() = ComponentListener()

    /** A page has come: no load-more is pending any more. */
    fun resetLoadState() {
        primaryAdapter?.setPendingLoad(false)
    }
}
