package com.belrozo.videobox.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the SDK's tablet fragment router (not in this tree): a page asks its tablet container for an action
 * by a fragment result under the container's request key, holding the action under [key].
 */
object FragmentRouter {
    @JvmStatic
    fun route(manager: FragmentManager, key: String, action: String, requestKey: String) {
        manager.setFragmentResult(requestKey, bundleOf(key to action))
    }
}
