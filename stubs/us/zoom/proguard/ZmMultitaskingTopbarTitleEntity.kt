package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's multitasking top-bar title (not in this tree): the title a bar shows and an
 * optional line under it.
 */
data class ZmMultitaskingTopbarTitleEntity(val title: String, val subTitle: String?)
