/*
 * Renders the caption feature as one Compose screen and picks its content from the mode the page
 * controller publishes: a settings panel, a detail view, speaking or translation language pickers,
 * a full transcript, or host settings. The page controller is the hub. The page collects its flows
 * to decide what to draw, and callbacks from the views call back into it, which changes the mode
 * flow and recomposes a different branch. Controllers for the pickers, the transcript and host
 * settings come from a factory the first time their mode is drawn, and fields keep them across
 * recompositions. A separate event stream opens external language selectors, and a save dialog is
 * overlaid whenever the controller's caption state requests it.
 */
package us.zoom.component.features.captions.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.captions.controller.CaptionNavigation
import us.zoom.component.features.captions.controller.CaptionUIMode
import us.zoom.component.features.captions.controller.LanguageSelectionMode
import us.zoom.component.features.captions.controller.ZmCaptionPageController
import us.zoom.component.features.captions.controller.ZmFullTranscriptionController
import us.zoom.component.features.captions.controller.ZmHostSettingController
import us.zoom.component.features.captions.controller.ZmSetCaptionLanguageController
import us.zoom.component.features.captions.data.LanguageType
import us.zoom.component.features.captions.ui.renderFullTranscription
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionDialogView
import us.zoom.proguard.CaptionEvent2 as CaptionEvent
import us.zoom.proguard.CaptionMainView
import us.zoom.proguard.CaptionSettingView
import us.zoom.proguard.HostSettingsView
import us.zoom.proguard.LanguageSelectorView
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost

/**
 * The uiMode parameter only sets the starting mode, which onAddToScreen hands to the controller;
 * after that, the drawn mode comes from the controller's uiModeFlow.
 */
@Suppress("TooManyFunctions")
class ZmCaptionPage(
    private val pageController: ZmCaptionPageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage?,
    private val uiMode: CaptionUIMode,
) : ZmAbsComposePage(pageController, pageHost, parentPage) {

    /**
     * Each picker controller stays null until its mode is first drawn, and entering either picker
     * mode nulls the other picker's controller.
     */
    private var speakingController: ZmSetCaptionLanguageController? = null
    private var translationController: ZmSetCaptionLanguageController? = null
    /**
     * Once created, the transcript and host setting controllers are kept for the life of the page
     * and never reset here.
     */
    private var fullTranscriptionController: ZmFullTranscriptionController? = null
    private var hostSettingController: ZmHostSettingController? = null

    /**
     * Runs the base setup first and then seeds the controller's mode flow from the constructor's
     * mode, so MainPage starts in the requested branch.
     */
    override fun onAddToScreen() {
        super.onAddToScreen()
        // Initialize navigation based on UI mode
        pageController.navigateTo(uiMode)
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Each flow is collected as Compose state, so every emission recomposes MainPage; flows
        // given an initial value read as null or false until they first emit.
        val uiState by pageController.settingsFlow.collectAsState()
        val languageSelectorState by pageController.speakingLanguageFlow.collectAsState(initial = null)
        val closeDialog by pageController.closeCaptionDialogFlow.collectAsState(initial = false)
        val showHostSettings by pageController.hostSettingFlow.collectAsState(initial = false)
        val showViewFullTranscript by pageController.fullTranscriptFlow.collectAsState(initial = false)
        val uiMode by pageController.uiModeFlow.collectAsState()
        val captionDialog by pageController.captionStateFlow.collectAsState()

        // Logs on every recomposition, not only when the mode changes.
        Logger4.debug(TAG, "MainPage - UI State: $uiState, UI Mode: $uiMode")

        when (uiMode) {
            CaptionUIMode.SETTINGS -> {
                // Most callbacks go straight to the controller; language type changes go through
                // changeLanguageType, so only speaking or translation types open a picker.
                CaptionMainView(
                    uiState = uiState,
                    onDismissRequest = { pageController.navigateBack() },
                    onToggleCaption = { pageController.enableCaptions(it) },
                    onChangeLanguageType = { changeLanguageType(it) },
                    onTurnOnSpeaking = { pageController.setSpeakingEnabled(it) },
                    onHostSettingsClick = { pageController.showHostSettings() },
                    onViewFullTranscriptClick = { pageController.showViewFullTranscript() },
                    onReset = { pageController.resetSettings() }
                )
            }
            CaptionUIMode.DETAIL -> {
                // remember keeps one setting controller only while this branch stays in
                // composition, so leaving DETAIL and coming back creates a new one.
                CaptionSettingView(remember { CaptionControllerProvider.controllerFactory().createCaptionSettingController() })
            }
            CaptionUIMode.SPEAKING_LANGUAGE_SELECTOR -> {
                // The controller is kept in a field and not in remember, so it outlives this
                // branch leaving composition. If the factory returns null, nothing is drawn and
                // creation is tried again on the next recomposition in this mode.
                if (speakingController == null) {
                    speakingController =
                        CaptionControllerProvider.controllerFactory().createSetCaptionLanguageController()?.apply {
                            setHost(pageHost)
                            initializeLanguageSelection(LanguageSelectionMode.SPEAKING)
                        }
                }
                // The lambda parameter shadows the field, so the block works on the captured
                // non-null controller.
                speakingController?.let { speakingController ->
                    val state by speakingController.uiStateFlow.collectAsState()
                    LanguageSelectorView(
                        state = state,
                        onSaveClick = { closeSpeakingLanguage() },
                        onLanguageClick = { selectSpeakingItem(it) },
                        onBackClick = { pageController.switchToSettingsPage() }
                    )
                }
                // Dropping the translation controller here means the next visit to the translation
                // picker builds a new one and runs its initialization again.
                translationController = null
            }

            CaptionUIMode.TRANSLATION_LANGUAGE_SELECTOR -> {
                if (translationController == null) {
                    translationController = CaptionControllerProvider.controllerFactory().createSetCaptionLanguageController()
                        ?.apply {
                            setHost(pageHost)
                            initializeLanguageSelection(LanguageSelectionMode.TRANSLATION)
                        }
                }
                translationController?.let { translationController ->
                    val state by translationController.uiStateFlow.collectAsState()
                    LanguageSelectorView(
                        state = state,
                        onLanguageClick = { selectTranslationItem(it) },
                        onSaveClick = { closeLanguageDialog() },
                        onBackClick = { pageController.switchToSettingsPage() }
                    )
                }
                // Likewise, the next visit to the speaking picker builds a new controller and
                // initializes it in SPEAKING mode again.
                speakingController = null
            }

            CaptionUIMode.FULL_TRANSCRIPTION -> {
                if (fullTranscriptionController == null) {
                    fullTranscriptionController =
                        CaptionControllerProvider.controllerFactory().createFullTranscriptionController()?.apply {
                            // The transcription controller takes the host through
                            // setTranscriptionHost, not setHost like the other controllers.
                            setTranscriptionHost(pageHost)
                            initializeTranscription()
                        }
                }
                fullTranscriptionController?.let { fullTranscript ->
                    renderFullTranscription(
                        fullTranscript,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            CaptionUIMode.HOST_SETTING -> {
                if (hostSettingController == null) {
                    hostSettingController =
                        CaptionControllerProvider.controllerFactory().createHostSettingController()?.apply {
                            setHost(pageHost)
                            initializeHostSettings()
                        }
                }
                hostSettingController?.let { hostSetting ->
                    HostSettingsView(
                        controller = hostSetting,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        // Observe UI navigation events
        LaunchedEffect(Unit) {
            // Keyed on Unit, this collector starts once when MainPage enters composition and runs
            // until it leaves, so mode events are not collected twice on recomposition.
            pageController.uiEventFlow.collect { navigation ->
                when (navigation) {
                    is CaptionNavigation.NavigateToMode -> {
                        Logger4.debug(TAG, "Navigate to mode: ${navigation.mode}")
                        // Only the two picker modes open an external selector here; the when above
                        // draws every mode from uiModeFlow on its own.
                        when (navigation.mode) {
                            CaptionUIMode.SPEAKING_LANGUAGE_SELECTOR -> {
                                navigateToLanguageSelector(LanguageSelectionMode.SPEAKING)
                            }

                            CaptionUIMode.TRANSLATION_LANGUAGE_SELECTOR -> {
                                navigateToLanguageSelector(LanguageSelectionMode.TRANSLATION)
                            }

                            else -> {
                                // No action for other modes
                            }
                        }
                    }

                    is CaptionNavigation.Dismiss -> {
                        // Dismiss and Back events are only logged and cause no navigation in this
                        // page.
                        Logger4.debug(TAG, "Navigate to host settings")
                    }

                    is CaptionNavigation.Back -> {
                        Logger4.debug(TAG, "Navigate to view full transcript")
                    }
                }
            }
        }

        // Restarts whenever the selector state changes and logs only non-null values.
        LaunchedEffect(languageSelectorState) {
            languageSelectorState?.let { type ->
                Logger4.debug(TAG, "Show language selector: $type")
            }
        }

        // Keyed on the flag, so it reruns each time the flag changes; when captions are disabled,
        // the page navigates up from whatever mode is showing.
        LaunchedEffect(uiState.captionsDisabled) {
            if (uiState.captionsDisabled) {
                navigateUp()
            }
        }

        // This effect and the two after it only log when their flag becomes true; a false value
        // does nothing.
        LaunchedEffect(closeDialog) {
            if (closeDialog) {
                Logger4.debug(TAG, "Close caption dialog")
            }
        }

        LaunchedEffect(showHostSettings) {
            if (showHostSettings) {
                Logger4.debug(TAG, "Show host settings")
            }
        }

        LaunchedEffect(showViewFullTranscript) {
            if (showViewFullTranscript) {
                Logger4.debug(TAG, "Show view full transcript")
            }
        }

        // Because this comes after the mode switch, the save dialog is drawn over whichever branch
        // is showing. Dismissal passes its result to finishSave, and show more goes to
        // onSaveClick.
        if (captionDialog.showSaveDialog) {
            CaptionDialogView(
                title = captionDialog.title,
                message = captionDialog.message,
                model = captionDialog.detail,
                onDismissRequest = { pageController.finishSave(it) },
                checkboxState = captionDialog.checkboxText,
                onShowMore = { pageController.onSaveClick(it) }
            )
        }
    }

    /**
     * Navigate to the appropriate language selector based on the mode
     */
    private fun navigateToLanguageSelector(mode: LanguageSelectionMode) {
        // Any exception from opening a selector is caught and logged here, so the event collector
        // that calls this keeps running and the current screen stays as it is.
        try {
            when (mode) {
                LanguageSelectionMode.SPEAKING -> {
                    // Both the host and this page are passed, so the selector is opened relative
                    // to this page.
                    CaptionControllerProvider.openSpeakingLanguageSelector(pageHost, this)
                }

                LanguageSelectionMode.TRANSLATION -> {
                    CaptionControllerProvider.openTranslationLanguageSelector(pageHost, this)
                }

                LanguageSelectionMode.Caption -> {
                    CaptionControllerProvider.openCaptionLanguageSelector(pageHost, this)
                }

                LanguageSelectionMode.LID_SPEAKING -> {
                    // LID speaking mode uses the speaking language selector
                    CaptionControllerProvider.openSpeakingLanguageSelector(pageHost, this)
                }

                LanguageSelectionMode.PARTICIPANT -> {
                    // No selector to open for participant mode
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Error navigating to language selector: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "ZmCaptionSettingsPage"
    }

    /**
     * Delegates to the controller; the captionsDisabled effect calls this to leave the page.
     */
    private fun ZmCaptionPage.navigateUp() {
        pageController.navigateUp()
    }

    /**
     * Clears the speaking controller but keeps the field set, so reopening the speaking picker
     * reuses the same controller without calling initializeLanguageSelection again, unless the
     * translation picker was shown in between and nulled it.
     */
    private fun ZmCaptionPage.closeSpeakingLanguage() {
        speakingController?.clear()
        pageController.switchToSettingsPage()
    }

    /**
     * The translation picker's save callback uses this, and it mirrors closeSpeakingLanguage for
     * the translation controller.
     */
    private fun ZmCaptionPage.closeLanguageDialog() {
        translationController?.clear()
        pageController.switchToSettingsPage()
    }

    /**
     * Only SPEAKING and TRANSLATION ask the controller for a picker; any other LanguageType is
     * ignored.
     */
    private fun ZmCaptionPage.changeLanguageType(type: LanguageType) {
        when (type) {
            LanguageType.SPEAKING -> pageController.showSpeakingLanguageSelector()
            LanguageType.TRANSLATION -> pageController.showTranslationLanguageSelector()
            else -> {}
        }
    }

    /**
     * Passes only the event's id; if the translation controller is null, the click has no effect.
     */
    private fun ZmCaptionPage.selectTranslationItem(item: CaptionEvent) {
        translationController?.selectLanguage(item.id)
    }

    /**
     * Same as selectTranslationItem, but for the speaking controller.
     */
    private fun ZmCaptionPage.selectSpeakingItem(item: CaptionEvent) {
        speakingController?.selectLanguage(item.id)
    }
}
