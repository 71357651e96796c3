package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's multitasking top-bar menu entry (not in this tree): an entry of a bar's menu
 * (its callers read no member of it: the bars in this tree have no menu).
 */
class ZmMultitaskingTopbarMenuListEntity
