/*
 * Receives meeting-integration callbacks from native code and passes each one on. For most events
 * it goes first to CmmSIPCallManager, or to ZPhoneServer for audio status, and then to each entry
 * of mListenerList.all, cast to IMeetingIntegrationServiceListener. Most public entry points wrap
 * a private Impl method in a try block, so a throwable goes to the thread's default uncaught
 * exception handler instead of back to the caller. nativeInit and nativeUninit tie the native side
 * to the handle kept in mNativeHandler. The single instance comes from the companion's lazy
 * property.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.server.ZPhoneServer

/**
 * The constructor is private, so code outside the class reaches it only through the companion's
 * instance property.
 */
@Keep
class IMeetingIntegrationServiceListenerUI private constructor() : ISIPBaseListenerUI() {

    // Callbacks from native code; failures are handed to the default uncaught exception handler.
    fun OnMeetingStateChanged(state: Int) {
        try {
            // Any exception thrown inside the Impl lands in the catch below. That includes a
            // ClassCastException when a registered listener does not implement
            // IMeetingIntegrationServiceListener.
            OnMeetingStateChangedImpl(state)
        } catch (t: Throwable) {
            // Because of the safe call, the throwable is dropped without any log if no default
            // handler is installed.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnReceivedJoinMeetingRequest(call_id: String, meeting_num: Long, pwd: String, type: Int) {
        try {
            OnReceivedJoinMeetingRequestImpl(call_id, meeting_num, pwd, type)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnReceivedJoinMeetingRequestByPMI(call_id: String, pmiLink: String, pwd: String, type: Int) {
        try {
            OnReceivedJoinMeetingRequestByPMIImpl(call_id, pmiLink, pwd, type)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnPeerJoinMeetingResult(call_id: String, meeting_num: Long, result: Int) {
        try {
            OnPeerJoinMeetingResultImpl(call_id, meeting_num, result)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * This overload skips CmmSIPCallManager, unlike the three-argument one. It calls only
     * onPeerJoinMeetingResultInvite on listeners, and it accepts a null call_id.
     */
    fun OnPeerJoinMeetingResult(call_id: String?, meeting_num: Long, result: Int, isInviteToMeeting: Boolean) {
        Logger4.info(TAG, "OnPeerJoinMeetingResult begin, %s, %d, %d, %b", call_id, meeting_num, result, isInviteToMeeting)
        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onPeerJoinMeetingResultInvite(call_id, meeting_num, result, isInviteToMeeting)
        }
        Logger4.info(TAG, "OnPeerJoinMeetingResult end")
    }

    fun OnMeetingStartedResult(call_id: String, meeting_num: Long, pwd: String, is_ok: Boolean) {
        try {
            OnMeetingStartedResultImpl(call_id, meeting_num, pwd, is_ok)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnMeetingAudioSessionStatus(is_on: Boolean) {
        try {
            OnMeetingAudioSessionStatusImpl(is_on)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnMeetingAskToEnableSipAudio(is_enable: Boolean) {
        try {
            OnMeetingAskToEnableSipAudioImpl(is_enable)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnMeetingJoinedResult(call_id: String, is_ok: Boolean) {
        try {
            OnMeetingJoinedResultImpl(call_id, is_ok)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnMeetingCancelResult(call_id: String?, result: Int) {
        try {
            OnMeetingCancelResultImpl(call_id, result)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    fun OnReceiveEndMeetingNotification(call_id: String?) {
        try {
            OnReceiveEndMeetingNotificationImpl(call_id)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    override fun nativeInit(): Long = nativeInitImpl()
    /**
     * Returns without native work when initialized() is false. Otherwise it passes the current
     * handle to the native release and only then stores 0 in mNativeHandler.
     */
    override fun nativeUninit() {
        if (!initialized()) {
            return
        }
        nativeUninitImpl(mNativeHandler)
        mNativeHandler = 0L
    }

    private external fun nativeInitImpl(): Long

    /**
     * Receives the handle that mNativeHandler held at the moment nativeUninit ran.
     */
    private external fun nativeUninitImpl(handler: Long)

    /**
     * The manager is notified before the listeners, so listener code always runs after the manager
     * call has returned.
     */
    private fun OnMeetingStateChangedImpl(state: Int) {
        Logger4.info(TAG, "OnMeetingStateChangedImpl begin, %d", state)

        CmmSIPCallManager.getInstance().onMeetingStateChanged(state)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingStateChanged(state)
        }
        Logger4.info(TAG, "OnMeetingStateChangedImpl end")
    }

    /**
     * The password is forwarded but left out of the log line. The manager receives null in the
     * link slot, because this path identifies the meeting by number.
     */
    private fun OnReceivedJoinMeetingRequestImpl(call_id: String, meeting_num: Long, pwd: String, type: Int) {
        Logger4.info(TAG, "OnReceivedJoinMeetingRequestImpl begin, %s, %d, %d", call_id, meeting_num, type)

        CmmSIPCallManager.getInstance().onReceivedJoinMeetingRequest(call_id, meeting_num, null, pwd, type)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onReceivedJoinMeetingRequest(call_id, meeting_num, pwd, type)
        }
        Logger4.info(TAG, "OnReceivedJoinMeetingRequestImpl end")
    }

    private fun OnReceivedJoinMeetingRequestByPMIImpl(call_id: String, pmiLink: String, pwd: String, type: Int) {
        Logger4.info(TAG, "OnReceivedJoinMeetingRequestByPMIImpl begin, %s, %s, %d", call_id, pmiLink, type)

        // The PMI path reuses the same manager method with 0 in the number slot. For call_id "c1"
        // and link "L", the manager gets ("c1", 0, "L", pwd, type). Listeners, in contrast, get
        // the separate onReceivedJoinMeetingRequestByPmi callback.
        CmmSIPCallManager.getInstance().onReceivedJoinMeetingRequest(call_id, 0, pmiLink, pwd, type)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onReceivedJoinMeetingRequestByPmi(call_id, pmiLink, pwd, type)
        }
        Logger4.info(TAG, "OnReceivedJoinMeetingRequestByPMIImpl end")
    }

    /**
     * Handles the three-argument result from the public overload. The manager sees it first, then
     * each listener through onPeerJoinMeetingResult.
     */
    private fun OnPeerJoinMeetingResultImpl(call_id: String, meeting_num: Long, result: Int) {
        Logger4.info(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d, %d", call_id, meeting_num, result)
        CmmSIPCallManager.getInstance().onPeerJoinMeetingResult(call_id, meeting_num, result)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onPeerJoinMeetingResult(call_id, meeting_num, result)
        }
        Logger4.info(TAG, "OnPeerJoinMeetingResultImpl end")
    }

    /**
     * The manager method is onMeetingStartedResult, but listeners receive onMeetingStarted. pwd
     * reaches both, though it is not logged.
     */
    private fun OnMeetingStartedResultImpl(call_id: String, meeting_num: Long, pwd: String, is_ok: Boolean) {
        Logger4.info(TAG, "OnMeetingStartedResultImpl begin, %s, %d, %b", call_id, meeting_num, is_ok)

        CmmSIPCallManager.getInstance().onMeetingStartedResult(call_id, meeting_num, pwd, is_ok)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingStarted(call_id, meeting_num, pwd, is_ok)
        }
        Logger4.info(TAG, "OnMeetingStartedResultImpl end")
    }

    /**
     * Audio session status goes to ZPhoneServer rather than CmmSIPCallManager, and then to the
     * listeners.
     */
    private fun OnMeetingAudioSessionStatusImpl(is_on: Boolean) {
        Logger4.info(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", is_on)

        ZPhoneServer.getInstance().onMeetingAudioSessionStatus(is_on)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingAudioSessionStatus(is_on)
        }
        Logger4.info(TAG, "OnMeetingAudioSessionStatusImpl end")
    }

    /**
     * No manager hears this event; only listeners do. They receive is_enable as their turn_on
     * parameter.
     */
    private fun OnMeetingAskToEnableSipAudioImpl(is_enable: Boolean) {
        Logger4.info(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", is_enable)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingAskToEnableSipAudio(is_enable)
        }
        Logger4.info(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }

    /**
     * Forwards the join outcome to the manager, then to listeners as onMeetingJoined.
     */
    private fun OnMeetingJoinedResultImpl(call_id: String, is_ok: Boolean) {
        Logger4.info(TAG, "OnMeetingJoinedResultImpl begin, %s, %b", call_id, is_ok)

        CmmSIPCallManager.getInstance().onMeetingJoinedResult(call_id, is_ok)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingJoined(call_id, is_ok)
        }
        Logger4.info(TAG, "OnMeetingJoinedResultImpl end")
    }

    /**
     * call_id may be null here. It is passed on unchanged to both the manager and the listeners.
     */
    private fun OnMeetingCancelResultImpl(call_id: String?, result: Int) {
        Logger4.info(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d", call_id, result)

        CmmSIPCallManager.getInstance().onMeetingCancelResult(call_id, result)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingCancelResult(call_id, result)
        }
        Logger4.info(TAG, "OnPeerJoinMeetingResultImpl end")
    }

    /**
     * The end-of-meeting notice takes a nullable call_id. It reaches the manager before any
     * listener.
     */
    private fun OnReceiveEndMeetingNotificationImpl(call_id: String?) {
        Logger4.info(TAG, "OnReceiveEndMeetingNotificationImpl begin, %s", call_id)

        CmmSIPCallManager.getInstance().onReceiveEndMeetingNotification(call_id)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onReceiveEndMeetingNotification(call_id)
        }
        Logger4.info(TAG, "OnReceiveEndMeetingNotificationImpl end")
    }

    /**
     * Parameters here are nullable even where the dispatching code passes non-null values.
     * Implementations therefore have to accept null. Every entry in mListenerList must implement
     * this interface, because the dispatch uses a hard cast.
     */
    interface IMeetingIntegrationServiceListener : IListener2 {
        fun onMeetingStateChanged(state: Int)
        fun onReceivedJoinMeetingRequest(call_id: String?, meeting_num: Long, pwd: String?, type: Int)
        fun onReceivedJoinMeetingRequestByPmi(call_id: String?, pmiLinkName: String?, pwd: String?, type: Int)
        fun onPeerJoinMeetingResult(call_id: String?, meeting_num: Long, result: Int)
        fun onMeetingStarted(call_id: String?, meeting_num: Long, pwd: String?, is_ok: Boolean)
        fun onMeetingAudioSessionStatus(is_on: Boolean)
        fun onMeetingAskToEnableSipAudio(turn_on: Boolean)
        fun onMeetingJoined(call_id: String?, is_ok: Boolean)
        fun onMeetingCancelResult(call_id: String?, result: Int)
        fun onReceiveEndMeetingNotification(call_id: String?)
        fun onPeerJoinMeetingResultInvite(call_id: String?, meeting_num: Long, result: Int, isInviteToMeeting: Boolean)
    }

    /**
     * Every method is an empty body, so a subclass overrides only the events it cares about.
     */
    open class IMeetingIntegrationServiceListenerAdapter : IMeetingIntegrationServiceListener {
        override fun onMeetingAskToEnableSipAudio(turn_on: Boolean) {}
        override fun onMeetingAudioSessionStatus(is_on: Boolean) {}
        override fun onMeetingJoined(call_id: String?, is_ok: Boolean) {}
        override fun onMeetingStarted(call_id: String?, meeting_num: Long, pwd: String?, is_ok: Boolean) {}
        override fun onMeetingStateChanged(state: Int) {}
        override fun onPeerJoinMeetingResult(call_id: String?, meeting_num: Long, result: Int) {}
        override fun onReceivedJoinMeetingRequest(call_id: String?, meeting_num: Long, pwd: String?, type: Int) {}
        override fun onMeetingCancelResult(call_id: String?, result: Int) {}
        override fun onReceiveEndMeetingNotification(call_id: String?) {}
        override fun onPeerJoinMeetingResultInvite(call_id: String?, meeting_num: Long, result: Int, isInviteToMeeting: Boolean) {}
        override fun onReceivedJoinMeetingRequestByPmi(call_id: String?, pmiLinkName: String?, pwd: String?, type: Int) {}
    }

    companion object {
        /**
         * Used as the log tag on every Logger4 call in this class.
         */
        const val TAG = "IMeetingIntegrationServiceListenerUI"

        // Single shared instance, created on first access.
        @JvmStatic
        val instance: IMeetingIntegrationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // LazyThreadSafetyMode.SYNCHRONIZED runs this initializer at most once, even when
            // several threads read instance at the same time.
            IMeetingIntegrationServiceListenerUI()
        }
    }
}
