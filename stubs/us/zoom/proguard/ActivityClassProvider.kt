package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's conference-screen helpers (not in this tree), with the members
 * that built callers use: the sound-output switch shows only while the meeting's audio is
 * connected, and with no engine no meeting audio is.
 */
object ActivityClassProvider {
    @JvmStatic
    fun canShowSoundOutput(activity: FragmentActivity?): Boolean = false

    /** The notice that a webinar's backstage shows while the host is away: the engine gives it, so none. */
    @JvmStatic
    fun getNoticeText(): String? = null

    /** A sheet's height over the conference screen: no conference layout here, so the window's, as `DisplayUtils` gives it. */
    @JvmStatic
    fun getSheetHeight(activity: ZMActivity): Int = DisplayUtils.getSheetHeight(activity)
}
