package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance API (not in this tree). **Engine stand-in**: the
 * meeting's options are the engine's, which is not here, so none is enabled, and no instance has a conference context.
 */
class ConfInstApi {
    /** Whether the end-meeting dialog offers its option (deleting the meeting's assets). */
    /** Whether the engine leaves a conference out of the meeting's features: none is, without it. */
    fun isIgnoredConf(confInstInfo: ConfInstInfo2): Boolean = false

    fun isEndDialogOptionEnabled(confInstInfo: ConfInstInfo2): Boolean = false

    /** Whether the instance's caption lines name their sender (room systems' lines included). */
    fun isSenderNameSupported(confInstInfo: ConfInstInfo2): Boolean = false

    /** The instance's conference context: none without the engine. */
    fun getConfContext(confInstInfo: ConfInstInfo2?): ConfContext? = null

    /** Whether a request to start the companion shows the note about regulated users in the meeting: none are. */
    fun shouldShowRegulatedNote(confInstInfo: ConfInstInfo2?): Boolean = false

    /** Sends a conference command (the practice session's start, 131, ...): none is sent without the engine. */
    fun sendCommand(confInstInfo: ConfInstInfo2?, command: Int): Boolean {
        Logger4.w("ConfInstApi", "sendCommand $command: no engine")
        return false
    }

    /** Whether the meeting plugin is on in the instance: none is without the engine. */
    fun isMeetingPluginEnabled(confInstInfo: ConfInstInfo2): Boolean = false

    /** Turns the meeting plugin on or off in the instance: the engine would keep it; nothing is kept. */
    fun setMeetingPluginEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean) {
        Logger4.w("ConfInstApi", "setMeetingPluginEnabled $enabled: no engine")
    }

    /** Whether others' annotation is disabled in the instance: no engine, so not. */
    fun isOthersAnnotationDisabled(confInstInfo: ConfInstInfo2): Boolean = false

    /** Disables or allows others' annotation; the engine would apply it, so nothing is applied. */
    fun setOthersAnnotationDisabled(confInstInfo: ConfInstInfo2, disabled: Boolean): Boolean {
        Logger4.w("ConfInstApi", "setOthersAnnotationDisabled $disabled: no engine")
        return false
    }

    /** Whether annotators' names are hidden in the instance: no engine, so not. */
    fun isAnnotatorNamesHidden(confInstInfo: ConfInstInfo2): Boolean = false

    /** Hides or shows annotators' names; the engine would apply it, so nothing is applied. */
    fun setAnnotatorNamesHidden(confInstInfo: ConfInstInfo2, hidden: Boolean): Boolean {
        Logger4.w("ConfInstApi", "setAnnotatorNamesHidden $hidden: no engine")
        return false
    }

    /** Whether the account locks the annotation setting: no engine, so not. */
    fun isAnnotationSettingLocked(confInstInfo: ConfInstInfo2): Boolean = false

    /** Whether the voice translation settings show for an instance type: none do without the engine. */
    fun isVoiceTranslationSettingVisible(confInstType: Int): Boolean = false

    /** The engine's handle of a conference instance: none (0) without the engine. */
    fun getConfInstHandle(confInstType: Int, flags: Int): Long = 0

    private val recordApi = RecordApi()

    /** The instance's recording API. */
    fun getRecordApi(): RecordApi = recordApi

    /** The instance's conference parameters, which the engine gives: none without it. */
    fun getConfParamsString(confInstInfo: ConfInstInfo2): String? = null
}
