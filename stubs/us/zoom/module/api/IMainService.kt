package us.zoom.module.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.PTAppEventListener2
import com.belrozo.videobox.view.ScheduledMeetingItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.bridge.template.IZmService
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The meeting SDK's main-app service (its interface is not in this tree): what the SDK's modules ask
 * of the host app, which registers its implementation with the service locator.
 */
interface IMainService : IZmService {

    /** Opens the host app's welcome screen. */
    fun showWelcomeActivity(context: Context?, fromLogout: Boolean, clearTask: Boolean)

    /** Whether the user is in a meeting call now. */
    fun hasActiveCall(): Boolean

    /** Whether an in-person (face-to-face) meeting is running now. */
    fun hasF2fMeetingNow(): Boolean

    /** Whether a My Notes session is running now. */
    fun hasMyNotesNow(): Boolean

    /** Whether the clips recorder's process is running. */
    fun isZClipsProcessRunning(): Boolean

    /** Whether a sign-out is pending because another device took the stream. */
    val isStreamConflictPreLogout: Boolean

    fun showSIPCallFromSchema(phoneNumber: String?, action: Int)

    fun getSIPIpcChannelServiceHandler(): Long

    /** The host app's SIP module creator (the phone engine's module factory), if it has one. */
    val sipModuleCreator: Any?

    fun showPBXNewSMSFromSchema(smsParam: PhoneProtos.CmmPBXUrlActionSMSParamProto)

    fun showPBXHistoryFromSchema(fromSchema: Boolean)

    fun OnSipCallCancelledImpl(cancelCall: String?)

    /** Opens the host app's launcher for a number dialled through the phone app (the default dialer flow). */
    fun showLauncherActivityForDefaultPhoneApp(context: Context, number: String)

    /** Opens the host app's chat home screen. */
    fun showIMActivity(context: Context)

    /** The host's ongoing-call notification for a system call, its id, and its refresh. */
    fun getSystemCallNotification(): android.app.Notification?
    fun getSystemCallNotificationId(): Int
    fun showOrUpdateNotificationForDefaultCallingApp()

    /** The host's notification of a ringing system call, shown and removed by the incoming-call screen. */
    fun showSystemIncomeNotification(context: Context)
    fun removeSystemIncomeNotification(context: Context)

    /** Ends the My Notes session that is running, if any. */
    fun stopMyNotes()

    /** Whether the main app's home board is set up, which the SDK's container screens wait for. */
    val isMainBoardInitialized: Boolean

    /** Whether the screen was opened from the client's settings, by the settings entry's key (such as "Apps"). */
    fun queryIsLaunchFromSettingsByKey(key: String): Boolean

    /** Leaves the sessions of every hybrid business (such as clinical notes) the app has running. */
    fun leaveSessionsOfAllHybridBusinesses()

    /** Clears the red dot the main app shows on its tasks tab. */
    fun cleanTaskTabRedDot()

    /** The tokens the main app holds for a module, by the module's key; null when it holds none. */
    fun requestGetTokenList(moduleKey: String): String?

    /** One of a module's tab tokens, by the module's key and the token's name; null when it holds none. */
    fun getTabTokenList(moduleKey: String, tokenName: String): String?

    /** The app's context. */
    fun getGlobalContext(): Context

    fun isUserLogin(): Boolean

    /** Whether the account lets the Android client send telemetry. */
    fun isTelemetryAndroidEnabled(): Boolean

    fun addPTUIListener(listener: PTAppEventListener2)

    fun removePTUIListener(listener: PTAppEventListener2)

    fun addLoginFailListener(listener: us.zoom.proguard.LoginFailListener)

    fun removeLoginFailListener(listener: us.zoom.proguard.LoginFailListener)

    fun addNotifySignUpListener(listener: us.zoom.proguard.SignUpListener)

    fun removeNotifySignUpListener(listener: us.zoom.proguard.SignUpListener)

    fun addGDPRListener(listener: us.zoom.proguard.PrivacyListener)

    fun removeGDPRListener(listener: us.zoom.proguard.PrivacyListener)

    fun addNotifyNeedBindPhoneListener(listener: us.zoom.proguard.BindListener)

    fun removeNotifyNeedBindPhoneListener(listener: us.zoom.proguard.BindListener)

    fun addNotifyNeedBindPassKeyListener(listener: us.zoom.proguard.BindListener)

    fun removeNotifyNeedBindPassKeyListener(listener: us.zoom.proguard.BindListener)

    /** The telemetry session of the meeting being joined. */
    fun setJoinMeetingSessionId(sessionId: String?)

    /** Starts the phone's ring for an incoming call, when the app's ring settings allow it. */
    fun checkStartRing(context: Context)

    /** Stops the phone's ring. */
    fun stopZoomPhoneRing()

    /** Lets the next return to the app skip its biometric check (a join started from the car). */
    fun skipBiometric()

    /** Starts or joins a scheduled meeting from the given screen. */
    fun checkJoinMeeting(activity: ZMActivity, meeting: ScheduledMeetingItem?)

    /** Where the next meeting join was started from, for the join's telemetry. */
    fun setJoinMeetingScenarioLocation(location: Int)

    fun isIMActivity(activity: ZMActivity): Boolean

    fun isLauncherActivity(activity: ZMActivity): Boolean

    /** The user's upcoming scheduled meetings. */
    val meetingList: List<ScheduledMeetingItem>?

    /** Whether a scheduled meeting is on now. */
    fun isMeetingNow(meeting: ScheduledMeetingItem): Boolean

    /** Whether the meeting's own process runs. */
    val isConfProcessRunning: Boolean

    /** Calls a phone number through the phone module. */
    fun CmmSIPCallManager_callPeer(phoneNumber: String)

    /** The host's masked form of a phone number or other sensitive text. */
    fun getMaskSensitiveInfo(info: String): String?

    /** Removes the host's missed call notifications. */
    fun removeAllMissCallNotifications()

    /** Uploads the client's logs for a reported call problem of [problemType]. */
    fun uploadFeedback(problemType: Int)

    /** Sends a serialized call quality trace to the host's telemetry. */
    fun trackingPhoneV2CallQualityFeedbackLogTrace(data: ByteArray)

    /** Registers a listener for the account's in-app subscription updates that the engine pushes. */
    /** Opens the phone tab's onboarding after a phone plan was bought. */
    fun showPhoneTabOnboardingFragment(activity: androidx.fragment.app.FragmentActivity)

    fun addInAppSubscriptionListener(listener: us.zoom.proguard.InAppSubscriptionListener)

    fun removeInAppSubscriptionListener(listener: us.zoom.proguard.InAppSubscriptionListener)

    /**
     * Opens the host's country code picker on [fragmentManager]; the pick reaches [fragment] under [resultTargetId]
     * with [requestCode], its `countryCode` extra a `CountryCodeItem`.
     */
    fun showSelectCountryCodeFragment(
        fragmentManager: androidx.fragment.app.FragmentManager?, fragment: androidx.fragment.app.Fragment,
        resultTargetId: String?, requestCode: Int,
    )

    /** Whether the host account has the phone (SIP) feature. */
    fun isSipPhoneEnabled(): Boolean

    /** Whether the host's My Notes recording runs (the phone's recorders then wait). */
    fun isMyNotesInProgress(): Boolean

    /** Tells the user, on [activity], that My Notes is recording. */
    fun checkAndShowDialogDuringMyNotes(activity: ZMActivity?)

    /** Opens the host app's contact detail screen for [buddy] over [fragment]. */
    fun showAddrBookItemDetail(fragment: Fragment, buddy: ZmBuddyMetaInfo)

    /** The frontline Today page's unread count, its tab's badge. */
    fun getFLWTodayUnreadCount(): Long

    /** The signed-in user's display name. */
    val myName: String?

    /** Tells the user that this client is too old for the sign-in service that answered [errorCode]. */
    fun showIncompatibleClientDialog(fragmentManager: androidx.fragment.app.FragmentManager, errorCode: Long)

    /** The sign-in service's code and passkey results, for the sign-in pages that listen. */
    fun addOnSendSMSCodeForBindPhoneDoneListener(listener: us.zoom.proguard.SmsCodeSendListener)
    fun removeOnSendSMSCodeForBindPhoneDoneListener(listener: us.zoom.proguard.SmsCodeSendListener)
    fun addOnSendVerifyCodeForBindPhoneDoneListener(listener: us.zoom.proguard.SmsCodeSendListener)
    fun removeOnSendVerifyCodeForBindPhoneDoneListener(listener: us.zoom.proguard.SmsCodeSendListener)
    fun addOnSendMagicCodeForLoginDoneListener(listener: us.zoom.proguard.MagicCodeSendListener)
    fun removeOnSendMagicCodeForLoginDoneListener(listener: us.zoom.proguard.MagicCodeSendListener)
    fun addOnGetPasskeyAuthOptionsDoneListener(listener: us.zoom.proguard.OnGetPasskeyAuthOptionsDoneListener)
    fun removeOnGetPasskeyAuthOptionsDoneListener(listener: us.zoom.proguard.OnGetPasskeyAuthOptionsDoneListener)

    /** Opens a fragment page in the main app's navigation (zapp pages). */
    fun sinkNavigateFragmentPage(request: us.zoom.proguard.PageRequest)

    /** Closes the main app's other pages; true when none was open over the IM page. */
    fun sinkOndismissOtherPage(): Boolean

    /** Shows an events push notification inside the app. */
    fun inAppZEPushNotification(title: String?, subTitle: String?, message: String?, joinLink: String?)

    /** Hands the push notifications the host app receives to [listener]; [unregisterZpns] stops it. */
    fun registerZpns(listener: us.zoom.proguard.PushEventListener)

    fun unregisterZpns(listener: us.zoom.proguard.PushEventListener)

    /** The sign-in service's answer to an account's sign-in types, and the engine's initial configuration, for the sign-in page. */
    fun addOnCheckLoginTypesListener(listener: us.zoom.proguard.CheckLoginTypesListener)
    fun removeOnCheckLoginTypesListener(listener: us.zoom.proguard.CheckLoginTypesListener)
    fun addOnRequestInitialConfigReadyList(listener: us.zoom.proguard.InitConfigReadyListener)
    fun removeOnRequestInitialConfigReadyList(listener: us.zoom.proguard.InitConfigReadyListener)

    /** A sign-in page's tap, for the sign-in telemetry. */
    fun trackingSigninInteract(event: Int, feature: Int, source: Int, location: Int, element: Int)

    /** The desk-phone integration's call history manager the phone tab clears missed calls with; none without the engine. */
    fun getCallHistoryMgr(): Any? = null

    /** Whether the AI companion is on for this account; off without the engine. */
    fun isAicPlusEnabled(): Boolean = false

    /** The tablet's phone tab page, where one is shown; none here. */
    fun getTabletPhoneTabFragment(): Fragment? = null

    /** The client's main chat activity, where one runs; it is not in this tree, so none. */
    fun getIMActivity(): android.app.Activity? = null
}
