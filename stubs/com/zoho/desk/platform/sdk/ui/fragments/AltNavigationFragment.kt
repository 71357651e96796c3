package com.zoho.desk.platform.sdk.ui.fragments

import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.platform.sdk.ui.viewmodel.DetailViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ZPlatformViewModelFactory

/**
 * Stand-in for the screen engine's dashboard and tab screen fragment (the engine, a renderer, is not
 * in the tree; its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment whose
 * navigation bars are bound through the details view model that the dashboards' binders feed.
 */
open class AltNavigationFragment : PlatformFragment() {
    override val viewModel: DetailViewModel by lazy { ViewModelProvider(this, ZPlatformViewModelFactory())[DetailViewModel::class.java] }
}
