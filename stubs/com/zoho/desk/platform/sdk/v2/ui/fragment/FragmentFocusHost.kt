package com.zoho.desk.platform.sdk.v2.ui.fragment

import android.view.View

/**
 * Stand-in for the screen engine's focus host (the engine, a renderer, is not in the tree): the screen
 * whose focused view a focus move starts from (its fragment's view).
 */
interface FragmentFocusHost {
    fun getView(): View?
}
