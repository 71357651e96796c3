package us.zoom.proguard

/**
 * Stand-in for the annotation module's rotate controller (not in this tree): told how high the shared view's rotate
 * button stands for a conference instance and share source. The share view that shows the button is the engine's,
 * which is not here, so the height is logged.
 */
object AnnoRotateController {
    private const val TAG = "AnnoRotateController"

    val instance: AnnoRotateController
        get() = this

    fun updateRotateButtonHeight(confInstType: Int, shareSourceId: Long, height: Int) {
        Logger4.d(TAG, "updateRotateButtonHeight confInstType=$confInstType shareSourceId=$shareSourceId height=$height")
    }
}
