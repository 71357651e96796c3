package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.component.features.captions.data.LanguageType
import us.zoom.component.features.captions.ui.CaptionDivider
import us.zoom.component.features.captions.ui.CaptionNavigationItem
import us.zoom.component.features.captions.ui.CaptionTitleBar
import us.zoom.component.features.captions.ui.CaptionToggleItem
import us.zoom.component.features.captions.ui.CaptionsToggleCard

/**
 * Stand-in for the meeting SDK's caption settings view (not in this tree), laid out with the caption pages' own
 * components: a title bar that closes and resets, the captions switch, the speaking and translation languages,
 * the automatic-captions switch, and the host settings (for a host) and full transcript entries.
 */
@Composable
fun CaptionMainView(
    uiState: CaptionUiState,
    onDismissRequest: () -> Unit,
    onToggleCaption: (Boolean) -> Unit,
    onChangeLanguageType: (LanguageType) -> Unit,
    onTurnOnSpeaking: (Boolean) -> Unit,
    onHostSettingsClick: () -> Unit,
    onViewFullTranscriptClick: () -> Unit,
    onReset: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        CaptionTitleBar("Captions", onDismissRequest, actionText = "Reset", onActionClick = onReset)
        CaptionsToggleCard(!uiState.captionsDisabled, uiState.autoCaptionsLabel.orEmpty(), onToggleCaption)
        CaptionNavigationItem("Speaking language", uiState.captionLanguageLabel, { onChangeLanguageType(LanguageType.SPEAKING) })
        CaptionNavigationItem("Translation", null, { onChangeLanguageType(LanguageType.TRANSLATION) })
        CaptionToggleItem("Automatic captions", checked = uiState.autoCaptionsOn, onToggle = onTurnOnSpeaking)
        CaptionDivider()
        if (uiState.isHost) CaptionNavigationItem("Host settings", null, onHostSettingsClick)
        CaptionNavigationItem("View full transcript", null, onViewFullTranscriptClick)
    }
}
