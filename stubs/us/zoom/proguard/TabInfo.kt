package us.zoom.proguard

import androidx.annotation.StringRes

/** Stand-in for one tab of a multi-tab page (not in this tree): its id, its title and its tag. */
class TabInfo(val id: Int, @StringRes val titleRes: Int, val tag: String)
