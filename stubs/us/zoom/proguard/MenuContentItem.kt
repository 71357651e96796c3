package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's "more" menu entry of a unite page's navigation bar (not in this
 * tree): the bar takes the menu as groups of these; no caller reads a member.
 */
class MenuContentItem
