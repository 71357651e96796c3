package us.zoom.proguard

import us.zoom.business.tab.ZMTabAction

/**
 * Stand-in for the docs module's page type (not in this tree): a page that the docs module hosts, as its
 * pages override it: whether it is available and shown full screen, a search request and the soft
 * keyboard opening and closing, a tab action the tab host hands on (not handled unless overridden), each with its plain answer by default. The docs host that asks is not here.
 */
interface DocsLifecycleListener {
    fun isAvailable(): Boolean = true

    fun isFullScreen(): Boolean = false

    fun onSearchRequested(): Boolean = false

    fun onKeyboardOpen() {}

    fun onKeyboardClosed() {}

    fun onZMTabHandleTabAction(action: ZMTabAction?, actionData: TabActionData?): Boolean = false

    /** The tab host's keyboard opened or closed while this page is its tab. */
    fun onZMTabKeyboardOpen() {}

    fun onZMTabKeyboardClosed() {}

    /** Back pressed on the tab host: true when the page handled it. */
    fun onZMTabBackPressed(): Boolean = false

    /** The tab's navigation locate id the page reports; 0 for none. */
    fun onZMTabGetPAAPNavigateLocate(): Int = 0
}
