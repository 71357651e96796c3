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
    }

    object ConfigRepository {
        fun shareConfig(): ShareConfig = ShareListenManager.di.getConfig()
    }
}
