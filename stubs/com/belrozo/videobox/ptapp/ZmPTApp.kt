package com.belrozo.videobox.ptapp

import com.belrozo.videobox.mynotes.ZMMyNotesApp

/**
 * Stand-in for the meeting SDK's PT app front, the client's door to the native engine (not rebuilt
 * here). Its common app sends nothing: with no engine, a post-meeting feedback is not sent (false)
 * and no HD video is offered.
 */
class ZmPTApp private constructor() {
    val commonApp = CommonApp()

    /** The my-notes module's front; the engine never sets it up here, so it stays uninitialised. */
    val myNotesApp = ZMMyNotesApp()

    class CommonApp {
        fun sendPostMeetingFeedback(quality: String?, issues: String?, comments: String?, meetingInfo: String?): Boolean =
            false

        /** Whether this device can send HD video is the engine's answer: no engine, no HD video. */
        fun isDeviceSupportHDVideo(): Boolean = false
    }

    companion object {
        private val instance = ZmPTApp()

        @JvmStatic
        fun getInstance(): ZmPTApp = instance
    }
}
