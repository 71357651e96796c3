package com.zoho.desk.platform.sdk.ui.fragments

import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.platform.sdk.ui.viewmodel.EditListViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ZPlatformViewModelFactory

/**
 * Stand-in for the screen engine's form screen fragment (the engine, a renderer, is not in the tree;
 * its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment whose navigation bars are
 * bound through its edit-list view model.
 */
open class FormScreenFragment : PlatformFragment() {
    override val viewModel: EditListViewModel by lazy { ViewModelProvider(this, ZPlatformViewModelFactory())[EditListViewModel::class.java] }
}
