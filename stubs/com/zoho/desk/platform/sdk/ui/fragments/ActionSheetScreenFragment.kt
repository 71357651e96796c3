package com.zoho.desk.platform.sdk.ui.fragments

import android.view.ViewGroup

/**
 * Stand-in for the screen engine's action-sheet screen fragment (the engine, a renderer, is not in the
 * tree; its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment that keeps the
 * container its items are laid out in.
 */
open class ActionSheetScreenFragment : PlatformFragment() {
    var container: ViewGroup? = null
}
