package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.unite.logic.LogicWrapper

/**
 * Stand-in for the call summary cover's web view controller (not in this tree): the cover's summary page as the
 * summary screens take it over ([CallSummaryWebView] of the handler's summary); a load waits only while the engine
 * prepares the page, so with no engine none is pending.
 */
class CallSummaryWebViewController(
    handler: CallSummaryWebHandler,
    logic: LogicWrapper<out Fragment>,
    bridge: CallSummaryWebViewBridge,
) : CallSummaryWebView(handler.callSummaryId, bridge.pageView) {
    fun isPendingLoad(): Boolean = false

    fun flushPendingLoad() {}
}
