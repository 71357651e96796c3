package us.zoom.proguard

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for the share viewer's present-mode panel (a part of the share renderer, not in this tree; not rebuilt):
 * a plain, empty view over the share, made in the host's context, that it drops on release. The share's notices are
 * logged (no engine sends content to draw).
 */
class PresentModePanel {
    private var coordinateMapper: ShareCoordinateMapper? = null
    private var view: View? = null

    fun setCoordinateMapper(mapper: ShareCoordinateMapper) {
        coordinateMapper = mapper
    }

    fun createView(context: Context): View? = FrameLayout(context).also { view = it }

    fun onFragmentResumed() = log("onFragmentResumed")

    fun onStartReceivingShareContent() = log("onStartReceivingShareContent")

    fun onShareSendingStatusChanged() = log("onShareSendingStatusChanged")

    fun onSubscriptionInfoChanged() = log("onSubscriptionInfoChanged")

    fun release() {
        view = null
        coordinateMapper = null
    }

    private fun log(what: String) {
        Logger4.info("PresentModePanel", "[$what] view shown:${view != null}")
    }
}
