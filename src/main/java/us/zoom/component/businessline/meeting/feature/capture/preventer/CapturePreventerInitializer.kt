/*
 * Connects the capture preventer to the meeting SDK's conference status events. `initialize` first
 * sets up `CapturePreventerManager` with a factory that yields `PreventerApi`. It then subscribes
 * a listener that re-syncs the preventer on two status commands, and optionally starts the
 * preventer. `release` undoes this in reverse order: it optionally stops the preventer,
 * unsubscribes the listener, then releases the manager.
 */
package us.zoom.component.businessline.meeting.feature.capture.preventer

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.CapturePreventerManager
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4

object CapturePreventerInitializer {

    private const val TAG = "CapturePreventerInitializer"

    private val statusListener = object : ConfStatusListener {

        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            // Only commands 8 and 160, which the logs label as conference ready and screen-capture
            // permission changed, cause a sync; all other commands are ignored.
            when (cmd) {
                8 -> {
                    Logger4.e(TAG, "[CMD_CONF_READY]")
                    CapturePreventerManager.di.syncCapturePreventer()
                }

                160 -> {
                    Logger4.e(TAG, "[CMD_CONF_ALLOW_SCREEN_CAPTURE_CHANGED]")
                    CapturePreventerManager.di.syncCapturePreventer()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    fun initialize(autoStart: Boolean) {
        Logger4.e(TAG, "[initialize] autoStart:$autoStart")
        // The manager is set up before the listener is registered, so the listener's calls to
        // `CapturePreventerManager.di` come after its setup.
        CapturePreventerManager.initialize(::generateApi)
        ZmMeetingSDKMgr.getInstance().getConfStatusEvents().observe(statusListener)
        if (autoStart) {
            CapturePreventerManager.di.startCapturePreventer()
        }
    }

    private fun generateApi(): PreventerApi = PreventerApi()

    fun release(autoStop: Boolean) {
        Logger4.e(TAG, "[release] autoStop:$autoStop")
        if (autoStop) {
            CapturePreventerManager.di.stopCapturePreventer()
        }
        // Unsubscribing before `CapturePreventerManager.release` keeps status callbacks from
        // reaching `di` after the manager is released.
        ZmMeetingSDKMgr.getInstance().getConfStatusEvents().unobserve(statusListener)
        CapturePreventerManager.release()
    }
}
