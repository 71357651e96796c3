package us.zoom.proguard

import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent

/**
 * Stand-in for the meeting SDK's caption components as the component locator hands them out (not in this tree):
 * the caption status (0: none), the caption-request dialog (shown and dismissed as a dialog event on the meeting's
 * bus), the caption settings store (whether the language dialog was shown or suppressed, for this run) and the UI
 * module's settings dialog (the SDK's own screen, not in this tree: it opens nothing) and the caption settings'
 * language identification (the engine's: no conference, automatic identification off, no selection allowed).
 */
object CaptionServices {
    fun getCaptionStatusModule(): CaptionStatusModule = CaptionStatusModule
    fun getCaptionRequestModule(): CaptionRequestModule = CaptionRequestModule
    fun getCaptionModule(): CaptionModule = CaptionModule
    fun getUiModule(): UiModule = UiModule
    fun config(): Config = Config

    object Config {
        fun lid(): Lid = Lid
    }

    object Lid {
        fun isAutoLidEnabled(): Boolean = false
        fun isLidSelectionAllowed(): Boolean = false
    }

    object CaptionStatusModule {
        @Volatile
        private var status: Int = 0
        fun getController(): CaptionStatusModule = this
        fun getStatus(): Int = status
        fun setStatus(status: Int) {
            this.status = status
        }
    }

    object CaptionRequestModule {
        @Volatile
        private var shown: CaptionRequestData? = null
        fun getController(): CaptionRequestModule = this
        fun showRequest(confInstInfo: ConfInstInfo2, data: CaptionRequestData) {
            shown = data
            emit(ZmMeetingDialogEvent.ReminderParamEvent(ZmMeetingDialogEvent.Action.SHOW, data))
        }
        fun dismissRequest() {
            val data = shown ?: return
            shown = null
            emit(ZmMeetingDialogEvent.ReminderParamEvent(ZmMeetingDialogEvent.Action.DISMISS, data.copy(isVisible = false)))
        }
        private fun emit(event: ZmMeetingDialogEvent) {
            AiInterpreterServiceLocator.eventBus().emitDialogEventInScope(AiInterpreterServiceLocator.scope(), event)
        }
    }

    object CaptionModule {
        @Volatile
        private var languageDialogShown = false
        @Volatile
        var languageDialogSuppressed = false
            private set
        fun getCaptionSettingsStore(): CaptionModule = this
        fun isLanguageDialogShown(): Boolean = languageDialogShown
        fun setLanguageDialogShown(shown: Boolean) {
            languageDialogShown = shown
        }
        fun setLanguageDialogSuppressed(suppressed: Boolean) {
            languageDialogSuppressed = suppressed
        }
    }

    object UiModule {
        fun getSettingsModule(): UiModule = this
        fun getDialogModule(): UiModule = this
        fun openSettings() {}
    }
}
