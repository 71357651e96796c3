package us.zoom.proguard

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import us.zoom.unite.logic.UniteDialogHelper

/**
 * Stand-in for the call summary cover's web page UI (not in this tree; the engine renders the summary page in it):
 * the page's view, made in the hosting fragment's context and put into the cover's container. No engine, so the
 * page stays empty.
 */
class CallSummaryWebViewBridge(fragment: Fragment, factory: UniteDialogHelper.UniteFragmentLogicFactory<*>) {
    val pageView = FrameLayout(fragment.requireContext())

    fun attach(container: ViewGroup) {
        (pageView.parent as? ViewGroup)?.removeView(pageView)
        container.addView(pageView)
    }
}
