package us.zoom.proguard

import android.view.View
import us.zoom.component.features.webwhiteboard.ui.dashboard.ZMWbDashboardFragment
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.widget.ZmUniteWebErrorView
import us.zoom.videomeetings.R

/**
 * Stand-in for the whiteboard dashboard's page UI (not in this tree): the unite page's default layout,
 * whose error view shows the load error (its code) with a retry, and goes again.
 */
class ZMWbDashboardUI(fragment: ZMWbDashboardFragment) : UniteDefaultUi<ZMWbDashboardFragment>(fragment) {
    fun showErrorView(show: Boolean, errorType: String, onRetry: () -> Unit) {
        if (!show) {
            hideLoadFailView()
            return
        }
        val title = fragment.getString(R.string.zm_wb_load_fail_title)
        showErrorPage(
            ZmHybridProtos.ShowErrorPageParam.newBuilder().setTitle(title).setErrorCodeMsg(errorType).build()
        ) { onRetry() }
    }

    fun hideLoadFailView() {
        navigate()
    }

    /** [onRetry] runs after each tap on the error view's refresh button. */
    fun setRetryClickListener(rootView: View, onRetry: () -> Unit) {
        rootView.findViewById<ZmUniteWebErrorView>(R.id.zm_unite_web_error)
            ?.setAfterRefreshClickListener { onRetry() }
    }
}
