package com.belrozo.videobox.ptapp

import com.belrozo.videobox.mynotes.ZMMyNotesApp
import com.belrozo.videobox.sip.jni.ZmSipApp

/**
 * Stand-in for the meeting SDK's PT app front, the client's door to the native engine (not rebuilt
 * here). Its common app sends nothing: with no engine, a post-meeting feedback is not sent (false)
 * and no HD video is offered. Its user app has no signed-in user's name; its conference app names
 * this device by its model.
 */
class ZmPTApp private constructor() {
    val commonApp = CommonApp()

    /** The my-notes module's front; the engine never sets it up here, so it stays uninitialised. */
    val myNotesApp = ZMMyNotesApp()

    /** The SIP phone's front; the engine's phone is not here (see `ZmSipApp`). */
    val sipApp = ZmSipApp()

    private val userApp = UserApp()
    private val confApp = ConfApp()

    fun getUserApp(): UserApp = userApp

    fun getConfApp(): ConfApp = confApp

    class UserApp {
        /** The signed-in user's name: nobody is signed in without the engine, so none (empty). */
        fun getMyName(): String = ""
    }

    class ConfApp {
        /** The name this device goes by in a meeting. */
        fun getDeviceUserName(): String = android.os.Build.MODEL
    }

    class CommonApp {
        fun sendPostMeetingFeedback(quality: String?, issues: String?, comments: String?, meetingInfo: String?): Boolean =
            false

        /** The admin's order of the navigation tabs, a ClientTabSettingInfoProto the engine keeps: none without it. */
        val clientTabSettingInfoProto: ByteArray? get() = null

        /** Tells the engine that the admin's tab order replaced the user's: no engine, logged. */
        fun reportAdminTabOrderOverwrite(settingVersion: Long, settingObjectId: String) {
            us.zoom.proguard.Logger4.info("ZmPTApp", "reportAdminTabOrderOverwrite $settingVersion $settingObjectId: no engine")
        }

        /** Whether this device can send HD video is the engine's answer: no engine, no HD video. */
        fun isDeviceSupportHDVideo(): Boolean = false

        /** Mail and calendar are features the engine turns on for an account: no engine, off. */
        fun isEnableMailFeature(): Boolean = false

        fun isEnableCalendarFeature(): Boolean = false

        /** The issue types per product come from the engine: none without it. */
        fun queryFeedbackIssues(): PTAppProtos.FeedbackIssuesProto? = null

        /** The devices the account is signed in on come from the engine: none without it. */
        fun getUserLoginDeviceList(): PTAppProtos.UserLoginDeviceItemListProto? = null

        /** Asks the engine to refresh the signed-in devices: no engine, logged. */
        fun refreshLoggedDeviceList() {
            us.zoom.proguard.Logger4.info("ZmPTApp", "refreshLoggedDeviceList: no engine")
        }
    }

    companion object {
        private val instance = ZmPTApp()

        @JvmStatic
        fun getInstance(): ZmPTApp = instance
    }
}
