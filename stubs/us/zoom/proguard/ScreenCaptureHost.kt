package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the meeting SDK's screen-capture host (not in this tree): what the app that
 * captures hands the capture: its context, the projection grant, the settings, the display size it
 * wants, whether its process lives, and how to build the capture-permission intent.
 */
interface ScreenCaptureHost {
    val captureConfig: CaptureConfig?

    fun getContext(): Context?

    fun getProjectionResultData(): Intent?

    fun adjustDisplaySize(width: Int, height: Int, dpi: Int): DisplaySize

    fun isProcessAlive(): Boolean

    fun setIntentBlock(createScreenCaptureIntentBlock: (Activity) -> Intent)
}
