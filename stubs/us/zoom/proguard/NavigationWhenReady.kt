package us.zoom.proguard

/** Stand-in for the navigation's deferred step (not in this tree): whether [target] is ready, as its check says now. */
class NavigationWhenReady<T>(val target: T, private val check: () -> Boolean) {
    fun isReady(): Boolean = check()
}
