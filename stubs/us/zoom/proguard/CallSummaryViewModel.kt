package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * The activity's call summary web views, by summary id (written from the summary screens, not in this tree): the
 * editor takes the one for its summary, or none, and clears them all when it closes.
 */
class CallSummaryViewModel : ViewModel() {
    private val webViews = mutableMapOf<String?, CallSummaryWebView>()

    fun getWebView(callSummaryId: String?): CallSummaryWebView? = webViews[callSummaryId]

    /** Keeps the summary's web view, where the screen that shows the summary has one, for the editor to take. */
    fun initialize(callSummaryId: String?, webView: CallSummaryWebView?) {
        if (webView != null) webViews[callSummaryId] = webView
    }

    fun clearWebViews() {
        webViews.values.forEach { it.release() }
        webViews.clear()
    }
}
