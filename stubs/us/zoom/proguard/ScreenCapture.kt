package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjection

/**
 * Stand-in for the meeting SDK's screen-capture facade (not in this tree): configure, ask, start
 * and stop a capture, and its projection.
 */
interface ScreenCapture {
    val mediaProjection: MediaProjection?
    val captureIntent: Intent?

    fun configure(block: ScreenCaptureSettings.() -> Unit): ScreenCapture

    fun setIntentBlock(createScreenCaptureIntentBlock: (Activity) -> Intent)

    fun startScreenCapture(forceBlockSingleAppShare: Boolean)

    fun stopScreenCapture()

    fun isActive(): Boolean

    fun release()
}
