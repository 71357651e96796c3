package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.platform.sdk.ui.fragments.PlatformFragment
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel

/**
 * Stand-in for the screen engine's second-version child screen fragment (the engine, a renderer, is not
 * in the tree; its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment, with the base's
 * loading flag, that `BackCallbackDisabler` clears when its drawer parent's back callback is switched off,
 * and its screen's view model (`ScreenViewModel`, made on first use).
 */
open class ChildScreenFragment : PlatformFragment() {
    val screenViewModel: ScreenViewModel by lazy { ViewModelProvider(this)[ScreenViewModel::class.java] }
}
