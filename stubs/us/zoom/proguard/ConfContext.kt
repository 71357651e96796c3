package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.CmmUserList
import com.belrozo.videobox.conference.jni.confinst.IConfInst
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr

/**
 * Stand-in for the meeting engine's conference context (the native engine is not rebuilt here): with
 * no engine there is no conference, so none is being switched, and its chat settings enable no
 * new meeting chat.
 */
class ConfContext private constructor() {
    val switchConfInst = SwitchConfInst()
    val confApp = ConfApp()

    /** The meeting's controller: the answer to a webinar's promotion goes to the engine, so it is logged. */
    val controller = Controller()

    class Controller {
        fun confirmChangeWebinarRole(agree: Boolean) {
            Logger4.info("ConfContext", "[confirmChangeWebinarRole] agree=$agree, no engine")
        }
    }

    /** The meeting's participants: no meeting, so none. */
    val userList = CmmUserList()

    /** The meeting's own user. */
    fun myself(): CmmUser? = userList.getMyself()

    /** The apps' join manager: whether the third-app notice is due is the engine's call; with none it is not. */
    fun aanJoinMgr(): AanJoinMgr = AanJoinMgr

    /** How an app's details page opens (0: in the meeting); the engine's setting, so the default. */
    fun getAppDetailOpenMode(confInstInfo: ConfInstInfo2): Int = 0

    object AanJoinMgr {
        fun shouldShowThirdAppNotice(confInstInfo: ConfInstInfo2): Boolean = false
    }

    /** The conference instance that user commands and the meeting's own user go through. */
    val defaultConfInst = IConfInst(userList)

    /** The instance of a meeting in progress: none. */
    fun getActiveConfInst(): IConfInst? = null

    fun getUserCmdConfInst(): IConfInst = defaultConfInst

    /** The instance of a type: one instance here, whatever the type. */
    fun getConfInst(confInstType: Int): IConfInst = defaultConfInst

    /** The current instance (the default one). */
    fun getConfInst(): IConfInst = defaultConfInst

    /** The instance that the meeting's apps run in: the one instance here. */
    fun getAppConfInst(): IConfInst = defaultConfInst

    /** The type of the conference instance the SDK is in now. */
    fun getConfInstType(): Int = ZmMeetingSDKMgr.getConfModule().getConfInstType()

    /** The meeting's own settings: no engine keeps them. */
    val meetingContext = MeetingContext()

    /** The meeting's context: no meeting, so none. */
    fun getDefaultConfContext(): IDefaultConfContext? = null

    /** The meeting's clients, as the engine counts them: the meeting's participants. */
    fun getClientUserList(): CmmUserList = userList

    /** The webinar's view-only audience: no meeting, so none. */
    fun getViewOnlyUserList(): ViewOnlyUserList = viewOnlyUserList

    private val viewOnlyUserList = ViewOnlyUserList()

    class ViewOnlyUserList {
        fun getViewOnlyUserCount(): Int = 0
    }

    /** The conference screen's state: that screen is not in this build, so it is in no picture-in-picture mode. */
    fun getConfUIState(): ConfUIState = confUIState

    private val confUIState = ConfUIState()

    class ConfUIState {
        fun isInPipMode(): Boolean = false
    }

    /** The engine's matcher of users across conference instances: none without the engine. */
    fun getUserMatcher(confInstType: Int): ConfUserMatcher? = null

    class MeetingContext {
        /** The user's answer to the meeting's fraud warning: no engine to keep it, so it is logged. */
        fun agreeMeetingFraudWarnDisclaimer(agree: Boolean) {
            Logger4.info("ConfContext", "[agreeMeetingFraudWarnDisclaimer] agree=$agree, no engine")
        }
    }

    class SwitchConfInst {
        fun isSwitching(): Boolean = false
    }

    private val chatComponent = ChatComponent()

    fun getChatComponent(): ChatComponent = chatComponent

    class ChatComponent {
        private val chatSettings = ChatSettings()

        fun getChatSettings(): ChatSettings = chatSettings

        /** Whether a user may chat in the conference: no meeting, so no. */
        fun isChatAllowed(confInstInfo: ConfInstInfo2): Boolean = false
    }

    class ChatSettings {
        fun isNewMeetingChatEnabled(confInstInfo: ConfInstInfo2): Boolean = false
    }

    /** The conference app: no meeting, so no host key checks out and there is none to leave. */
    class ConfApp {
        fun verifyHostKey(hostKey: String): Boolean = false

        fun leaveConference() {
            Logger4.info("ConfContext", "[leaveConference] no conference to leave")
        }
    }

    /**
     * The conference instances the host tools act on: with no engine the app runs in the one main
     * instance (type 1), which is the default one too; there is no extra instance, so asking for one
     * gives the main one.
     */
    fun defaultConfInst(): ConfInstInfo2 = ConfInstInfo2(1)

    fun mainConfInst(): ConfInstInfo2 = ConfInstInfo2(1)

    fun extraConfInst(): ConfInstInfo2 = ConfInstInfo2(1)

    private val confActions = ConfActions()
    private val featureSettings = FeatureSettings()
    private val confStatus = ConfStatus()

    fun confActions(): ConfActions = confActions

    fun featureSettings(): FeatureSettings = featureSettings

    fun confStatus(): ConfStatus = confStatus

    private val settings = object : ConfSettings {}
    private val shareUrlProvider = ShareUrlProvider()

    /** The conference's settings (waiting room, commands) and the security options it offers. */
    fun settings(): ConfSettings = settings

    fun shareUrlProvider(): ShareUrlProvider = shareUrlProvider

    private val shareSettings = ShareSettings()

    fun getShareSettings(): ShareSettings = shareSettings

    /** The conference's share settings: direct share (to a room) is the engine's, off without it. */
    class ShareSettings {
        fun isDirectShareEnabled(): Boolean = false
    }

    /** The host's conference actions: each goes to the engine, so with none it is logged and not kept; no sound plays. */
    class ConfActions {
        fun setFocusModeEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean) = log("setFocusModeEnabled", enabled)

        fun setProctoringModeContext(confInstInfo: ConfInstInfo2, contextBytes: ByteArray) = log("setProctoringModeContext", contextBytes.size)

        fun setPlayJoinLeaveSoundEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean) = log("setPlayJoinLeaveSoundEnabled", enabled)

        fun isPlayJoinLeaveSoundEnabled(confInstInfo: ConfInstInfo2): Boolean = false

        fun playSoundAction(confInstInfo: ConfInstInfo2, action: Int): Boolean {
            log("playSoundAction", action)
            return false
        }

        private fun log(action: String, value: Any) {
            Logger4.info("ConfContext", "[$action] $value: no conference to apply it to")
        }
    }

    /** The meeting's feature settings: no meeting, so none is on, and a change is logged and not kept. */
    class FeatureSettings {
        fun isQaEnabled(confInstInfo: ConfInstInfo2): Boolean = false

        fun setQaEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean) {
            Logger4.info("ConfContext", "[setQaEnabled] $enabled: no conference to apply it to")
        }

        fun isPlayChatRaiseHandSoundEnabled(confInstInfo: ConfInstInfo2): Boolean = false

        fun isWebinarReactionsEnabled(confInstInfo: ConfInstInfo2): Boolean = false

        fun setWebinarReactionsEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean) {
            Logger4.info("ConfContext", "[setWebinarReactionsEnabled] $enabled: no conference to apply it to")
        }
    }

    /**
     * What the conference allows and shows: no meeting, so the topic cannot be edited, Q&A is unavailable, no option
     * shows, the meeting is not locked and profile pictures show.
     */
    class ConfStatus {
        /** The breakout rooms' state: none without a meeting (0). */
        fun getBOState(): Int = 0

        fun canEditTopic(confInstInfo: ConfInstInfo2): Boolean = false

        fun isTopicEditEnabled(confInstInfo: ConfInstInfo2): Boolean = false

        fun canShowPlayChatRaiseHandSound(confInstInfo: ConfInstInfo2): Boolean = false

        fun isQaUnavailable(confInstInfo: ConfInstInfo2): Boolean = true

        fun canShowWebinarReactions(confInstInfo: ConfInstInfo2): Boolean = false

        fun isMeetingLocked(confInstInfo: ConfInstInfo2): Boolean = false

        fun isShowingProfilePictures(confInstInfo: ConfInstInfo2): Boolean = true

        fun canSuspendActivities(confInstInfo: ConfInstInfo2): Boolean = false
    }

    companion object {
        private val instance = ConfContext()

        @JvmStatic
        fun getInstance(): ConfContext = instance
    }
}
