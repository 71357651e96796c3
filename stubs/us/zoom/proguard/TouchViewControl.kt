package us.zoom.proguard

/**
 * Stand-in for the share view's pan/zoom control (not in this tree; `BaseShareControlView` and
 * `CameraRenderView` named it `ShareControl`, which is the docs share control): whether the view
 * can move or zoom each way, and the move.
 */
interface TouchViewControl {
    fun canLeft(): Boolean
    fun canRight(): Boolean
    fun canUp(): Boolean
    fun canDown(): Boolean
    fun canZoomIn(): Boolean
    fun canZoomOut(): Boolean
    fun left()
    fun right()
    fun up()
    fun down()
    fun zoomIn()
    fun zoomOut()
}
