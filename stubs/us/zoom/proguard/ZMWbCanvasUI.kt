package us.zoom.proguard

import android.view.View
import us.zoom.component.features.webwhiteboard.ui.canvas.ZMWbCanvasFragmentKt
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.videomeetings.R

/**
 * Stand-in for the whiteboard canvas's page UI (not in this tree): the unite page's default layout,
 * whose error view shows a failed load (its code), with a retry only when the canvas has a link to load.
 */
class ZMWbCanvasUI(fragment: ZMWbCanvasFragmentKt) : UniteDefaultUi<ZMWbCanvasFragmentKt>(fragment) {
    fun showLoadFailView(canRetry: Boolean, errorType: String, onRetry: (View) -> Unit) {
        val errorView = webErrorView ?: return
        val title = fragment.getString(R.string.zm_wb_load_fail_title)
        showErrorPage(
            ZmHybridProtos.ShowErrorPageParam.newBuilder().setTitle(title).setErrorCodeMsg(errorType).build()
        ) { onRetry(errorView) }
        errorView.refresh.visibility = if (canRetry) View.VISIBLE else View.GONE
    }

    fun hideLoadFailView() {
        navigate()
    }

    /** The web view's size follows its frame again (after a resume or a page load). */
    fun refreshLayout() {
        contentLayout?.requestLayout()
    }

    /** A canvas still active when its view comes back is shown at once. */
    fun restoreCanvasState() {
        setVisible(true)
    }

    /** The view is gone: the UI lets go of its error view. */
    fun release() {
        webErrorView = null
    }
}
