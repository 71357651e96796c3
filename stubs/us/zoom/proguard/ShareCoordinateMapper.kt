package us.zoom.proguard

/**
 * Stand-in for the share viewer's coordinate mapper type (not in this tree): maps a point on the screen to the shared
 * content, tells whether the content holds it, and which source is shown.
 */
interface ShareCoordinateMapper {
    fun mapPoint(x: Float, y: Float): Pair<Float, Float>

    fun containsPoint(x: Float, y: Float): Boolean

    fun getActiveSourceId(): Long
}
