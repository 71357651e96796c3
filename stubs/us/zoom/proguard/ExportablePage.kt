package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's exportable page (not in this tree): a page that other modules open
 * (see ExportablePageEnum) and that handles the back key itself; `SimpleActivity` asks it first.
 */
interface ExportablePage {
    /** True when the page handled the back key. */
    fun onbackpressed(): Boolean
}
