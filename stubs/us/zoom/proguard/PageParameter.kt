package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for one step of a team chat page path (not in this tree): the tab or sub-tab to select by tag or index,
 * its extra data, or a page to open.
 */
class PageParameter(
    val tag: String?,
    val index: Int = -1,
    val extra: Any? = null,
    val page: Fragment? = null,
)
