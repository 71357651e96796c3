package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's render-unit area (not in this tree): a unit's place and size in
 * its render view, in pixels.
 */
data class RendererUnitArea(var left: Int = 0, var top: Int = 0, var width: Int = 0, var height: Int = 0) {
    /** No size to show anything in. */
    val isEmpty: Boolean get() = width <= 0 || height <= 0

    /** Never set, or [reset] since. */
    fun isUnset(): Boolean = left == 0 && top == 0 && width == 0 && height == 0

    fun set(left: Int, top: Int, width: Int, height: Int) {
        this.left = left
        this.top = top
        this.width = width
        this.height = height
    }

    fun reset() = set(0, 0, 0, 0)

    fun assign(other: RendererUnitArea) {
        left = other.left
        top = other.top
        width = other.width
        height = other.height
    }
}
