package us.zoom.proguard

import us.zoom.android.screen_capture.core.ScreenCaptureCenter

/**
 * Stand-in for the meeting SDK's capture processor from Android 14 on (not in this tree): as the
 * earlier one, and when the captured content changes size (a single app shared), the virtual
 * display is resized onto an image reader of the new size.
 */
class ApiLevel34ProcessorListener(callback: ScreenCaptureProcessorCallback) : LegacyProcessorListener(callback) {
    override fun onContentResized(width: Int, height: Int) {
        val env = environment ?: return
        val imageReader = reader ?: return
        val handler = env.getHandler() ?: return
        val display = imageReader.getVirtualDisplay() ?: return
        val size = DisplaySize(width, height, env.getDisplaySize().dpi)
        if (!size.isValid() || imageReader.isCurrentSize(size)) return
        ScreenCaptureCenter.setDisplaySize(size)
        val surface = imageReader.acquireImageReader(handler, size, env.getConfig()).surface
        display.resize(width, height, size.dpi)
        display.surface = surface
        imageReader.startSizeCheck(width, height)
        callback.onVirtualDisplaySurfaceUpdated()
    }
}
