package us.zoom.proguard

/**
 * Stand-in for a parsed Fusion page (the layout tree's root node, not in this tree): the page that
 * the Fusion view's load states hold. Its callers read no member of it yet.
 */
class PageNode
