package com.belrozo.videobox.ptapp

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting client's ring manager (not in this tree): a meeting call rings with the
 * device's ringtone until it is stopped; one ring at a time.
 */
class PTRingMgr private constructor() {
    private var ringtone: Ringtone? = null

    /** Starts the ring for a meeting call from [senderJid], unless one is already ringing. */
    fun checkStartMeetingRing(context: Context, senderJid: String?) {
        if (ringtone?.isPlaying == true) return
        val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ringtone = RingtoneManager.getRingtone(context, uri)
        if (ringtone == null) {
            Logger4.info(TAG, "checkStartMeetingRing: no ringtone on this device")
            return
        }
        ringtone?.play()
    }

    fun stopRing() {
        ringtone?.stop()
        ringtone = null
    }

    /** Whether a meeting call is ringing. */
    fun isRinging(): Boolean = ringtone?.isPlaying == true

    companion object {
        private const val TAG = "PTRingMgr"
        private val instance = PTRingMgr()

        @JvmStatic
        fun getInstance(): PTRingMgr = instance
    }
}
