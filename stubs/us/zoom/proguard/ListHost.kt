package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.prism.topbar.ZMPrismDefaultTopBar

/**
 * Stand-in for the fragment that hosts a list page (not in this tree): a page context that is also the fragment
 * itself, with its top bar, its close and the wait for its first content.
 */
interface ListHost : PageContext {
    fun getFragment(): Fragment = this as Fragment

    fun getTopBar(): ZMPrismDefaultTopBar?

    fun onDismiss()

    fun awaitFirstContentReady(onReady: () -> Unit)
}
