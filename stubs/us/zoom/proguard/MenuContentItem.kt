package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's "more" menu entry (not in this tree): the menu's groups hold items
 * (`MenuItem2`) and group headers (`MenuHeaderItem`).
 */
interface MenuContentItem
