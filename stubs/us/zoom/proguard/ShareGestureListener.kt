package us.zoom.proguard

/** Stand-in for the share viewer's gesture listener type (not in this tree): a touch on the share, a reload request. */
interface ShareGestureListener {
    fun onTouch(x: Float, y: Float)

    fun onReloadRequested()
}
