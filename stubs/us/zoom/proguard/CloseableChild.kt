package us.zoom.proguard

/**
 * Stand-in for a page's child view that can be open and closed (not in this tree), as the phone
 * tab closes an open one before it switches pages.
 */
interface CloseableChild {
    fun isOpen(): Boolean

    fun close()
}
