package us.zoom.business.tab

/**
 * Stand-in for the SDK's tab action (not in this tree): what the tab host asks a tab page to do, as its callers
 * name it (the phone tab switches to the call history).
 */
enum class ZMTabAction {
    TAB_ACTION_SWITCH_TO_HISTORY
}
