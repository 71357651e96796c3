/*
 * Shows a caption language selector page that is driven by the controller's UI state flow. On each
 * recomposition it reads the latest LanguageListState and renders it through LanguageSelectorView.
 * Back, language and save clicks are forwarded to the controller. When the page is added to the
 * screen, the controller first receives the page host and only then is asked to initialise the
 * selection for this page's uiMode. The same controller is also passed to the ZmAbsComposePage
 * base class.
 */
package us.zoom.component.features.captions.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.captions.controller.LanguageSelectionMode
import us.zoom.component.features.captions.controller.ZmSetCaptionLanguageController
import us.zoom.proguard.CaptionEvent2 as LanguageItem
import us.zoom.proguard.LanguageListState
import us.zoom.proguard.LanguageSelectorView
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost

class ZmSetCaptionLanguagePage(
    private val languageController: ZmSetCaptionLanguageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage?,
    private val uiMode: LanguageSelectionMode
) : ZmAbsComposePage(languageController, pageHost, parentPage) {

    companion object {
        private const val logTag: String = "ZmSetCaptionLanguagePage"
    }

    private fun readUiState(state: State<LanguageListState>): LanguageListState {
        return state.value
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // collectAsState makes this composable recompose whenever the controller's flow emits a
        // new state.
        val uiState = languageController.uiStateFlow.collectAsState()
        val t = readUiState(uiState)
        Logger4.log(logTag, "MainPage - UI State: $t")
        // Main language selection view
        LanguageSelectorView(
            t,
            onBackClick = { handleBackClick() },
            onLanguageClick = { handleLanguageClick(it) },
            onSaveClick = { handleSaveClick() }
        )

        // Log selection mode changes
        val mode = readUiState(uiState).mode
        // The effect runs on first composition and restarts only when the mode changes, so the log
        // line is written once for each distinct mode rather than on every recomposition.
        LaunchedEffect(
            key1 = mode,
            block = {
                Logger4.log(
                    logTag,
                    "Language selection mode changed: ${readUiState(uiState).mode}"
                )
            }
        )

    }

    private fun handleBackClick() {
        Logger4.log(logTag, "onBackClick")
        languageController.navigateBack()
    }

    private fun handleLanguageClick(languageItem: LanguageItem) {
        Logger4.log(logTag, "onLanguageClick: ${languageItem.name}")
        // Only the item's id reaches the controller; its name is used just for logging.
        languageController.selectLanguage(languageItem.id)
    }

    private fun handleSaveClick() {
        Logger4.log(logTag, "onSaveClick")
        languageController.saveSelectedLanguage()
    }

    override fun onAddToScreen() {
        super.onAddToScreen()
        languageController.setHost(pageHost)
        languageController.initializeLanguageSelection(uiMode)
    }
}
