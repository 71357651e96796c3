package us.zoom.component.sdk.meetingsdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstManagerImpl
import us.zoom.proguard.ConfMeetingController
import us.zoom.proguard.ConfFeatures
import us.zoom.proguard.ConfModule
import us.zoom.proguard.ConfNotifications
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfSettings
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ConfUiController
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingService
import us.zoom.proguard.MeetingSession
import us.zoom.proguard.MeetingStatusObserver
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ShareEventSubscriberV2
import us.zoom.proguard.UserModule
import us.zoom.proguard.VideoModule
import us.zoom.proguard.ZmMeetingHelper

object ZmMeetingSDKMgr : ConfSdk {

    private const val TAG = "ZmMeetingSDKMgr"

    private var initialized = false
    private var session = MeetingSession()

    /**
     * Each getter reads the current session, so after resetSession() a caller that kept an old
     * controller still holds the previous session's one.
     */
    override val meetingController: ConfMeetingController
        get() = session.meetingController

    override val uiController: ConfUiController
        get() = session.uiController

    override val settings: ConfSettings
        get() = session.settings

    /**
     * Runs once until release() clears the flag; later calls are ignored, so a new meetingType has
     * no effect until then. The flag is set only after both steps, so a failed load leaves it
     * false and the next call retries.
     */
    fun initialize(isNeonSupported: Boolean, meetingType: Int) {
        if (!initialized) {
            Logger4.a(TAG, "initialize called, isNeonSupported=${isNeonSupported}, meetingType=${meetingType}")
            loadNativeLibraries(isNeonSupported)
            setMeetingTypeImpl(meetingType)
            initialized = true
        }
    }

    /**
     * System.loadLibrary throws if a library is missing; the error reaches initialize() and the
     * remaining libraries are skipped.
     */
    private fun loadNativeLibraries(isNeonSupported: Boolean) {
        System.loadLibrary("zPSApp")

        System.loadLibrary("crypto_sb")
        System.loadLibrary("ssl_sb")

        System.loadLibrary("cmmlib")
        System.loadLibrary("ZoomTask")
        System.loadLibrary("cmmbiz")

        System.loadLibrary("zoom_tp")
        System.loadLibrary("zReflection")
        System.loadLibrary("zNetUtils")

        System.loadLibrary("zNet")
        System.loadLibrary("ZoomTelemetry")

        System.loadLibrary("zWebService")

        System.loadLibrary("zlt")
        System.loadLibrary("zAudioSettingJNI")

        System.loadLibrary("nydus")

        System.loadLibrary("zVideoApp")
        System.loadLibrary("zVideoAppFrame")
        System.loadLibrary("zm_conf_universal_ui")
        System.loadLibrary("zVideoUI")

        System.loadLibrary("annotate")

        System.loadLibrary("zm2d")
        System.loadLibrary("zData")

        System.loadLibrary("zUnifyWebViewApp")

        System.loadLibrary("ssb_sdk")
        System.loadLibrary("sodium")

        System.loadLibrary("zTelemetryBiz")
        System.loadLibrary("zTelemetryJNI")

        System.loadLibrary("zKBCrypto")

        // Exactly one pair is loaded: the NEON builds replace the plain ones, never both.
        if (isNeonSupported) {
            System.loadLibrary("viper_neon")
            System.loadLibrary("mcm_neon")
        } else {
            System.loadLibrary("viper")
            System.loadLibrary("mcm")
        }
    }

    /**
     * Native method: calling it before its library is loaded throws UnsatisfiedLinkError, hence
     * the load step comes first in initialize().
     */
    private external fun setMeetingTypeImpl(type: Int): Unit

    fun getContext(): Context = AppContextProvider.getContext()

    /**
     * The conference status events: the engine's meeting-UI sink, which hands each event to the
     * listeners observing it. The meeting core reached it under several names; this is the one.
     */
    override fun getConfStatusEvents(): ObservableSink<ConfStatusListener> = ZmMeetingUISink

    /** The meeting status events' observers: the engine's sink for them is not in the tree, so none is dispatched. */
    private val meetingStatusEvents = ZmSinkDispatcher<MeetingStatusObserver>("MeetingStatusSink")

    fun getMeetingStatusEvents(): ObservableSink<MeetingStatusObserver> = meetingStatusEvents

    /** The share's source-change observers; the engine's share sink is in no file, so nothing is dispatched. */
    private val shareEvents = ZmSinkDispatcher<ShareEventSubscriberV2>("ShareSink")

    fun getShareEvents(): ObservableSink<ShareEventSubscriberV2> = shareEvents

    /** The meeting service, as the share viewer reaches its conference instance. */
    private val meetingService = MeetingService()

    fun getMeetingService(): MeetingService = meetingService

    private val confModule = ConfModule()

    /** The conference module, through which the meeting core reaches the conference instances. */
    override fun getConfModule(): ConfModule = confModule

    private val userModule = UserModule()

    /** The user module, through which the participants are reached. */
    fun getUserModule(): UserModule = userModule

    private val videoModule = VideoModule()

    /** The engine's video module, whose configuration the meeting's renderer sessions take. */
    fun getVideoModule(): VideoModule = videoModule

    /**
     * A join that waits on the user's choice of where to go (the personal-link dialog's answer): by a meeting
     * number, by a personal link, or confirming the link offered; [cancel] gives the join up. The join is the
     * engine's, which is not here: logged.
     */
    fun joinWithMeetingId(confInstType: Int, meetingId: String, cancel: Boolean) {
        Logger4.info(TAG, "joinWithMeetingId: no engine, instType=$confInstType cancel=$cancel")
    }

    fun joinWithPersonalLink(confInstType: Int, personalLink: String, cancel: Boolean) {
        Logger4.info(TAG, "joinWithPersonalLink: no engine, instType=$confInstType cancel=$cancel")
    }

    fun confirmPersonalLink(confInstType: Int, cancel: Boolean) {
        Logger4.info(TAG, "confirmPersonalLink: no engine, instType=$confInstType cancel=$cancel")
    }

    /** The current conference instance. */
    @JvmStatic
    fun getConfInstInfo(): ConfInstInfo2 = confModule.getConfInstModule().getCurrentConfInstInfo()

    /** The conference-instance manager, which finds a sub-conference's instance. */
    override val confInstManager = ConfInstManagerImpl()

    val coroutineScope: CoroutineScope
        get() = session.coroutineScope

    val isInitialized: Boolean
        get() = initialized

    /** The SDK's API, which this manager is; callers reach it under this one name. */
    @JvmStatic
    fun getInstance(): ZmMeetingSDKMgr = this

    fun getMeetingHelper(): ZmMeetingHelper = ZmMeetingHelper

    private val features = ConfFeatures()

    /** The feature modules, through which the meeting core reaches the AI interpreter's answers. */
    override fun features(): ConfFeatures = features

    private val notifications = ConfNotifications()

    /** The notification handlers, through which the meeting core reaches the push toasts. */
    fun notifications(): ConfNotifications = notifications

    fun release() {
        if (initialized) {
            Logger4.a(TAG, "release called")
            // Reads coroutineScope before resetSession() so the old session's context is the one
            // passed.
            coroutineScope.coroutineContext.cancel()
            resetSession()
            this.initialized = false
        }
    }

    /**
     * Leaves initialized unchanged, so it can run while initialized.
     */
    fun resetSession() {
        session = MeetingSession()
    }
}
