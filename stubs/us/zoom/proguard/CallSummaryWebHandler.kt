package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stand-in for the call summary cover's web page logic (not in this tree; **engine stand-in**: the engine gives the
 * page and its content): it keeps the summary the page is for and the page's starting height; with no engine a
 * create or refresh loads nothing, and a destroy empties the page.
 */
class CallSummaryWebHandler(fragment: Fragment, private val bridge: CallSummaryWebViewBridge, callSummaryId: String?) {
    var callSummaryId: String? = callSummaryId
        private set
    private var initialHeight = 0

    fun onCreate(savedInstanceState: Bundle?) {
        refresh()
    }

    fun updateCallSummaryId(callSummaryId: String?) {
        this.callSummaryId = callSummaryId
    }

    fun setInitialHeight(height: Int) {
        initialHeight = height
    }

    fun refresh() {
        Logger4.i(TAG, "refresh $callSummaryId: no summary page, the engine is not here")
    }

    fun destroy() {
        bridge.pageView.removeAllViews()
    }

    companion object {
        private const val TAG = "CallSummaryWebHandler"
    }
}
