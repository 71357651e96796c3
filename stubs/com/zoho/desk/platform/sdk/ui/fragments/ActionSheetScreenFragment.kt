package com.zoho.desk.platform.sdk.ui.fragments

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.platform.sdk.ui.viewmodel.DetailViewModel
import com.zoho.desk.platform.sdk.ui.viewmodel.ZPlatformViewModelFactory

/**
 * Stand-in for the screen engine's action-sheet screen fragment (the engine, a renderer, is not in the
 * tree; its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment that keeps the
 * container its items are laid out in and the details view model its items are bound through.
 */
open class ActionSheetScreenFragment : PlatformFragment() {
    var container: ViewGroup? = null
    override val viewModel: DetailViewModel by lazy { ViewModelProvider(this, ZPlatformViewModelFactory())[DetailViewModel::class.java] }
}
