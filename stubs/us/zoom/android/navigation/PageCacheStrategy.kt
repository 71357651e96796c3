package us.zoom.android.navigation

/** Stand-in for a navigation page's cache strategy (not in this tree): the one strategy callers name, least recently used. */
enum class PageCacheStrategy { LRU_CACHE }
