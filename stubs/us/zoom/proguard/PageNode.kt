package us.zoom.proguard

/**
 * Stand-in for a parsed Fusion page (the layout tree's root node, not in this tree): the page that
 * the Fusion view's load states hold, with the node type the view logs.
 */
class PageNode(val type: String)
