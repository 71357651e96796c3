package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.zapp.data.ZappAppInst

/**
 * Stand-in for the meeting SDK's smart-summary presenter (not in this tree): the summary app's page, a
 * [ZappWebView] of the given app instance, in the sheet that [fragment] shows; it keeps the sheet's behaviour and
 * sets its state. The summary app itself comes from the engine, which is not here, so the page loads nothing.
 */
class SummaryPresenter(private val fragment: Fragment, private val appInst: ZappAppInst) {
    private var page: ZappWebView? = null
    private var behavior: BottomSheetBehavior<*>? = null

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val webPage = ZappWebView(inflater.context)
        webPage.zappAppInst = appInst
        webPage.initialize()
        webPage.setActivityClass(fragment.activity?.javaClass)
        root.addView(webPage.webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webPage.attachToContainer(root)
        page = webPage
        return root
    }

    fun setupBehavior(behavior: BottomSheetBehavior<*>?) {
        this.behavior = behavior
    }

    /** A [BottomSheetBehavior] state, for the sheet whose behaviour was set up. */
    fun setSheetState(state: Int) {
        behavior?.state = state
    }

    fun release() {
        page?.destroy()
        page = null
        behavior = null
    }
}
