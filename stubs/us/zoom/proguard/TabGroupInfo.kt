package us.zoom.proguard

import androidx.annotation.StringRes

/** Stand-in for the team chat's tab group info (not in this tree): the name a group of tabs shows. */
class TabGroupInfo(@StringRes val nameRes: Int)
