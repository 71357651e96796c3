package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.platform.sdk.ui.viewmodel.ListViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ZPlatformViewModelFactory

/**
 * Stand-in for the screen engine's list screen fragment (the engine, a renderer, is not in the tree;
 * its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment; its helpers reach its
 * views through the fragment's own view, and its data through its list view model; its rows are held by
 * its list adapter (no list view draws them here: the renderer stand-in does).
 */
open class ClassicListFragment : PlatformFragment() {
    override val viewModel: ListViewModel by lazy { ViewModelProvider(this, ZPlatformViewModelFactory())[ListViewModel::class.java] }

    val classicAdapter: ScreenItemsAdapter? = ScreenItemsAdapter()

    var recyclerView: RecyclerView? = null
    val savedState: Bundle? = Bundle()

    /** A page has come: no load-more is pending any more. */
    fun resetLoadState() {
        classicAdapter?.setPendingLoad(false)
    }
}
