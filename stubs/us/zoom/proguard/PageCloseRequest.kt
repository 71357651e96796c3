package us.zoom.proguard

/** Stand-in for a page's request to its host to close it (not in this tree), animated or not. */
data class PageCloseRequest(val withAnimation: Boolean)
