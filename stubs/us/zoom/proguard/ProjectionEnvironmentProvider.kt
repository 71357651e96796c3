package us.zoom.proguard

import android.hardware.display.DisplayManager
import android.media.projection.MediaProjection
import android.os.Handler
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the meeting SDK's projection environment (not in this tree): what a capture
 * processor reads from ScreenCaptureCenter: the projection, display, settings, size, thread.
 */
interface ProjectionEnvironmentProvider {
    fun getCaptureScope(): CoroutineScope?

    fun getMediaProjection(): MediaProjection?

    fun getDisplayManager(): DisplayManager?

    fun getConfig(): DisplayConfig

    fun getTag(): String

    fun adjustDisplayMetrics()

    fun getDisplaySize(): DisplaySize

    fun getHandler(): Handler?
}
