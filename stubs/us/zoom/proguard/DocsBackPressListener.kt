package us.zoom.proguard

/**
 * Stand-in for the docs module's back-press listener (not in this tree), as the hybrid pages that
 * implement it write it: the page hands its hybrid navigation handler to the host bar that asks.
 */
interface DocsBackPressListener {
    fun getHybridNavigationHandler(): HybridNavigationHandler
}
