package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.sdk.ui.fragments.PlatformFragment

/**
 * Stand-in for the screen engine's second-version child screen fragment (the engine, a renderer, is not
 * in the tree; its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment, with the base's
 * loading flag, that `BackCallbackDisabler` clears when its drawer parent's back callback is switched off.
 */
open class ChildScreenFragment : PlatformFragment()
