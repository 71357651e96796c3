package us.zoom.proguard

import android.view.View

/** Stand-in for a navigation page's banner settings (not in this tree): its close action and its action's status. */
class BannerConfig {
    private var closeClickListener: View.OnClickListener? = null
    private var actionStatus: Int = 0

    fun getCloseClickListener(): View.OnClickListener? = closeClickListener

    fun setCloseClickListener(listener: View.OnClickListener?) {
        closeClickListener = listener
    }

    fun setActionStatus(status: Int) {
        actionStatus = status
    }
}
