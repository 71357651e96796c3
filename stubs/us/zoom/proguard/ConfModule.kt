package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference module (not in this tree), which the native engine
 * backs: the meeting core reaches the conference instances through it, and the participants list its role
 * changes.
 */
class ConfModule {
    private val confInstModule = ConfInstModule()

    fun getConfInstModule(): ConfInstModule = confInstModule

    fun getConfInstType(): Int = confInstModule.getCurrentConfInstInfo().confInstType

    private val confInstApi = ConfInstApi()

    fun getConfInstApi(): ConfInstApi = confInstApi

    private val speakerTagApi = SpeakerTagApi()

    fun getSpeakerTagApi(): SpeakerTagApi = speakerTagApi

    private val roleChangeApi = RoleChangeApi()

    fun getRoleChangeApi(): RoleChangeApi = roleChangeApi

    private val transcriptManager = TranscriptManager()

    fun getTranscriptManager(): TranscriptManager = transcriptManager

    private val emojiService = ConfEmojiService()

    /** The conference's reaction-emoji settings. */
    fun getEmojiService(): ConfEmojiService = emojiService

    private val videoOrderHelper = VideoOrderHelper()

    /** The order in which the conference's videos show. */
    fun getVideoOrderHelper(): VideoOrderHelper = videoOrderHelper

    private val meetingSdk = IMeetingSDK()
    private val encryptionSdk = IEncryptionSDK()
    private val durationSdk = IDuration()

    /** The engine's answers on the meeting's encryption and its duration (the status bar's). */
    fun getMeetingSdk(): IMeetingSDK = meetingSdk

    fun getEncryptionSdk(): IEncryptionSDK = encryptionSdk

    fun getDurationSdk(): IDuration = durationSdk

    private val disclaimerModule = DisclaimerModule()

    /** The conference's common disclaimers. */
    fun getDisclaimerModule(): DisclaimerModule = disclaimerModule

    private val promptApi = PromptApi()

    /** The admin's prompt texts for the companion's turn-off. */
    fun getPromptApi(): PromptApi = promptApi
}
