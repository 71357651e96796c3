package us.zoom.proguard

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the phone engine's call summary web view (the engine renders and edits the summary in it; not in this
 * tree): the page's view and the engine's id for it, shown in one container at a time.
 */
open class CallSummaryWebView(private val webviewId: String?, private val view: View) {
    fun getWebviewId(): String? = webviewId

    /** Moves the page into [container]; [mode] is the engine's display mode for it, which nothing here reads. */
    fun attachTo(container: ViewGroup, mode: Int) {
        if (view.parent === container) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }

    /** Whether the page scrolls with the screen around it. */
    fun setNestedScrollingEnabled(enabled: Boolean) {
        view.isNestedScrollingEnabled = enabled
    }

    /** Takes the page out of its container. */
    fun release() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
