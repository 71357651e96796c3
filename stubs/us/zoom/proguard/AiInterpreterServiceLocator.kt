package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.events.ZmMeetingEventBus
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr

/**
 * Stand-in for the meeting SDK's component locator (not in this tree), with the members built
 * callers use: the meeting's one event bus, the main coroutine scope its events run in and the caption
 * components.
 */
object AiInterpreterServiceLocator {
    private val eventBus: EventBus by lazy { ZmMeetingEventBus() }

    @JvmStatic
    fun eventBus(): EventBus = eventBus

    @JvmStatic
    fun scope(): CoroutineScope = CoroutineScopeProvider.getScope()

    /** The caption components, reached as the SDK's services and as its AI module. */
    @JvmStatic
    fun getServices(): CaptionServices = CaptionServices

    @JvmStatic
    fun getAiModule(): CaptionServices = CaptionServices

    /** The meeting settings module, which the engine provides: none without it. */
    @JvmStatic
    fun getMeetingSettingsProvider(): MeetingSettingsProvider? = null

    /** The meeting business line (its AI-interpreter manager). */
    @JvmStatic
    fun meeting(): MeetingBusinessLine = MeetingBusinessLine

    /** The SDK's feature components (video effects, ...). */
    fun components(): SdkComponents = SdkComponents

    /** The SDK's services (the interpreter module, with the user whose popup shows). */
    @JvmStatic
    fun serviceProvider(): MeetingServices = MeetingServices

    /** The conference service: the SDK's meeting manager. */
    @JvmStatic
    fun getConfService(): ConfSdk = ZmMeetingSDKMgr

    /** The meeting component: its configuration (the share's). */
    @JvmStatic
    fun meetingComponent(): MeetingComponent = MeetingComponent

    object MeetingComponent {
        fun configRepository(): ConfigRepository = ConfigRepository

        /** The audio component: its output choices are the ones [CaptionLanguageHelper] holds. */
        fun audioComponent(): AudioComponent = AudioComponent
    }

    object AudioComponent {
        fun captionLanguageHelper(): CaptionLanguageHelper = CaptionLanguageHelper
    }

    object ConfigRepository {
        fun shareConfig(): ShareConfig = ShareListenManager.di.getConfig()
    }

    /** The SDK's modules: the conference's status and the audio output, as the engine reports them. */
    @JvmStatic
    fun modules(): Modules = Modules

    object Modules {
        fun conf(): Conf = Conf
        fun audio(): Audio = Audio
    }

    object Conf {
        fun status(): Status = Status
    }

    /** No conference: the AI Companion is not available. */
    object Status {
        fun isAicAvailable(): Boolean = false
    }

    object Audio {
        fun output(): Output = Output
    }

    /** The audio output: the engine routes the sound; without it there is no output to pick (-1) and no menu. */
    object Output {
        fun canShowOutputMenu(): Boolean = false

        fun currentAudioType(): Int = -1

        fun toggleSpeaker() {
            Logger4.info("AudioOutput", "[toggleSpeaker] no engine")
        }
    }

    /** The conference instance in progress, with its common API (title, audio source, room pairing): none here. */
    @JvmStatic
    fun confInstance(): ConfInstance? = null

    class ConfInstance(val commonAPI: CommonAPI?)

    class CommonAPI(
        val meetingTopbarTitle: String?,
        val audioSourceType: Int,
        val isZRPaired: Boolean,
        val companionMeetingAction: Int,
    ) {
        /** Whether polling is enabled and whether it is a quiz: the engine's; null when it cannot tell. */
        fun getPollStatus(): Pair<Boolean, Boolean>? = null
    }
}
