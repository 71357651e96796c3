/*
 * Renders the AI interpreter bottom sheet as one of three pages: status, settings or language
 * select. A controller exposes the current page and every value shown as flows, and the
 * composables collect them with lifecycle awareness. The chosen page is saved with
 * rememberSaveable and written back through the controller's callback, so it survives recreation.
 * Only the status page reports its measured height and forwards stop clicks to the caller. The
 * status subtitles bold the inserted language name through highlightParameter.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsLargePadding
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsSmallPadding
import us.zoom.proguard.AiInterpreterSettingsContent
import us.zoom.proguard.AiInterpreterSettingsType
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PrismIcons
import us.zoom.proguard.ZmBottomSheetTopBar
import us.zoom.proguard.ZmDimens
import us.zoom.proguard.ZmText
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ThemeStyle
import us.zoom.videomeetings.R

/**
 * Entry point of the panel; every callback defaults to a no-op, so the panel can be shown with no
 * arguments.
 */
@Composable
fun AiInterpreterBottomTipPanel(
    onStopClick: () -> Unit = {},
    onCurrentPageChanged: (AiInterpreterBottomSheetPage) -> Unit = {},
    onHeightChanged: (Int) -> Unit = {}
) {
    // Starts on the Status page on first use. It is restored after recreation because the
    // controller writes each page change back here.
    var savedPage by rememberSaveable { mutableStateOf(AiInterpreterBottomSheetPage.Status) }
    // Kept as a State object rather than delegated so the page effect below reads the newest
    // callback without being restarted when the caller passes a new lambda.
    val latestOnCurrentPageChanged = rememberUpdatedState(onCurrentPageChanged)
    val latestOnHeightChanged by rememberUpdatedState(onHeightChanged)
    // Remembered with no keys, so the controller is built once per composition and seeded with the
    // page saved at that moment; later changes to savedPage do not rebuild it.
    val controller = remember {
        AiInterpreterBottomTipPanelController(savedPage) { savedPage = it }
    }
    val currentPage by controller.currentPageFlow.collectAsStateWithLifecycle()

    // Keyed on the remembered controller, so bind runs once while the panel stays composed, and
    // its coroutine is cancelled when the panel leaves composition.
    LaunchedEffect(controller) {
        controller.bind()
    }
    // Runs on first composition and again on every page change, so the caller is told the initial
    // page as well as later ones.
    LaunchedEffect(currentPage) {
        latestOnCurrentPageChanged.value(currentPage)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.background, RectangleShape)
    ) {
        // Only the status branch receives the height callback, so the settings and language pages
        // never report a height.
        when (currentPage) {
            AiInterpreterBottomSheetPage.Status ->
                AiInterpreterStatusPage(controller, onStopClick, latestOnHeightChanged)
            AiInterpreterBottomSheetPage.Settings -> AiInterpreterSettingsPage(controller)
            AiInterpreterBottomSheetPage.LanguageSelect -> AiInterpreterLanguageSelectPage(controller)
        }
    }
}

/**
 * Collects all settings values from the controller; the close action does nothing here, and back
 * navigation goes through onStatusToggle.
 */
@Composable
private fun AiInterpreterSettingsPage(controller: AiInterpreterBottomTipPanelController) {
    val status by controller.statusState.collectAsStateWithLifecycle()
    val settingsType by controller.settingsType.collectAsStateWithLifecycle()
    val settingItems by controller.homeConfigFlow.collectAsStateWithLifecycle()
    val volume by controller.volumeFlow.collectAsStateWithLifecycle()
    val primaryOption by controller.translateYourVoiceFlow.collectAsStateWithLifecycle()
    val personalOption by controller.spokenLanguageFlow.collectAsStateWithLifecycle()
    val secondaryOption by controller.hearLanguageFlow.collectAsStateWithLifecycle()
    val tertiaryOption by controller.voiceStyleFlow.collectAsStateWithLifecycle()

    AiInterpreterSettingsContent(
        settingsType = settingsType,
        items = settingItems,
        volume = volume,
        primaryOption = primaryOption,
        personalOption = personalOption,
        secondaryOption = secondaryOption,
        tertiaryOption = tertiaryOption,
        isVoiceTranslatorOn = status.isVoiceTranslatorOn,
        onCloseClick = {},
        onNavigationClick = { controller.onStatusToggle() },
        onVolumeChange = { controller.setVolume(it) },
        title = null,
        showTopBar = true
    )
}

/**
 * Status page: it picks the title and subtitle from the status flags and reports its own height
 * for the sheet's sizing.
 */
@Composable
private fun AiInterpreterStatusPage(
    controller: AiInterpreterBottomTipPanelController,
    onStopClick: () -> Unit,
    onHeightChanged: (Int) -> Unit
) {
    val status by controller.statusState.collectAsStateWithLifecycle()
    val speakingLanguage by controller.spokenLanguageLabelFlow.collectAsStateWithLifecycle()
    val participantsTargetLanguage by controller.hearLanguageLabelFlow.collectAsStateWithLifecycle()
    val myTargetLanguage by controller.translateYourVoiceLabelFlow.collectAsStateWithLifecycle()
    val latestOnStopClick by rememberUpdatedState(onStopClick)
    // Tapping the speaking language row asks the controller to switch to the language select page.
    val handleSpeakingLanguageClick: () -> Unit = { controller.openLanguageSelect() }
    // The controller is notified before the caller's stop handler runs, and the caller's handler
    // is read through rememberUpdatedState so a stale lambda is never invoked.
    val handleStopButtonClick: () -> Unit = {
        controller.onStopButtonClick()
        latestOnStopClick()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { onHeightChanged(it.height) }
    ) {
        // Both top bar actions are no-ops on this page.
        AiInterpreterStatusTopBar(onNavigationClick = {}, onEndIconClick = {})
        if (status.hasStatusInfo) {
            // The title checks in priority order: own voice being translated, then voice
            // translator on for you and others, then interpreter on, and finally the off title.
            val title = if (status.isMyVoiceTranslated) {
                stringResource(R.string.zm_ai_interpreter_your_voice_being_translated_1217484)
            } else if (status.isVoiceTranslatorOn && status.isOnForOthers) {
                stringResource(R.string.zm_ai_interpreter_voice_translator_on_for_you_and_others_1217484)
            } else if (status.isInterpreterOn) {
                stringResource(R.string.zm_ai_interpreter_bottom_panel_info_title_1127445)
            } else {
                stringResource(R.string.zm_ai_interpreter_off_bottom_panel_info_title_1127445)
            }
            // A subtitle appears only when your voice is translated, or when the interpreter is on
            // but not for others; in every other case it stays null and its spacer is skipped.
            val subtitle: AnnotatedString? = if (status.isMyVoiceTranslated) {
                val text = stringResource(
                    R.string.zm_ai_interpreter_you_are_being_translated_to_1217484,
                    myTargetLanguage
                )
                // Keyed on the formatted text and the language, so the styled string is rebuilt
                // only when either one changes.
                remember(text, myTargetLanguage) { highlightParameter(text, myTargetLanguage) }
            } else if (status.isInterpreterOn && !status.isOnForOthers) {
                val text = stringResource(
                    R.string.zm_ai_interpreter_translating_participants_to_1217484,
                    participantsTargetLanguage
                )
                remember(text, participantsTargetLanguage) {
                    highlightParameter(text, participantsTargetLanguage)
                }
            } else {
                null
            }
            AiInterpreterStatusContent(
                title = title,
                subtitle = subtitle,
                speakingLanguage = speakingLanguage,
                showSpeakingLanguage = status.showSpeakingLanguage,
                showStopButton = status.isVoiceTranslatorOn,
                onSpeakingLanguageClick = handleSpeakingLanguageClick,
                onStopButtonClick = handleStopButtonClick
            )
        } else {
            // With no status info, only the off title and the optional speaking language row are
            // shown, and no stop button.
            AiInterpreterSpeakingLanguageContent(
                speakingLanguage,
                status.showSpeakingLanguage,
                handleSpeakingLanguageClick
            )
        }
    }
}

/**
 * Reuses the settings content in its Mine mode with only the spoken language option filled in;
 * back navigation returns to the status page.
 */
@Composable
private fun AiInterpreterLanguageSelectPage(controller: AiInterpreterBottomTipPanelController) {
    val personalOption by controller.spokenLanguageFlow.collectAsStateWithLifecycle()

    AiInterpreterSettingsContent(
        settingsType = AiInterpreterSettingsType.Mine,
        items = null,
        volume = null,
        primaryOption = null,
        personalOption = personalOption,
        secondaryOption = null,
        tertiaryOption = null,
        onNavigationClick = { controller.showStatus() },
        onVolumeChange = { controller.setVolume(it) },
        title = stringResource(R.string.zm_ai_interpreter_meeting_setting_my_1127445),
        showTopBar = true
    )
}

@Composable
private fun AiInterpreterStatusTopBar(onNavigationClick: () -> Unit, onEndIconClick: () -> Unit) {
    ZmBottomSheetTopBar(
        onNavigationClick = onNavigationClick,
        title = stringResource(R.string.zm_ai_interpreter_meeting_setting_title_1127445),
        onEndIconClick = onEndIconClick
    )
}

/**
 * Draws one card holding the title, an optional subtitle and an optional stop button, followed by
 * a separate card for the speaking language when it is enabled.
 */
@Composable
fun AiInterpreterStatusContent(
    title: String,
    subtitle: AnnotatedString?,
    speakingLanguage: String?,
    showSpeakingLanguage: Boolean,
    showStopButton: Boolean,
    onSpeakingLanguageClick: () -> Unit,
    onStopButtonClick: () -> Unit
) {
    VTStatusContentContainer {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight(590),
            lineHeight = 24.sp
        )
        if (subtitle != null) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = LocalThemeColors.current.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 22.sp
            )
        }
        if (showStopButton) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.zm_ai_interpreter_bottom_panel_stop_button_1127445),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalThemeColors.current.buttonBackground, RoundedCornerShape(999.dp))
                    .clickable { onStopButtonClick() }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                color = LocalThemeColors.current.buttonText,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        }
    }
    // The 5.dp gap separates the two cards, and the trailing small padding leaves space below the
    // last card.
    if (showSpeakingLanguage) {
        Spacer(Modifier.height(5.dp))
        VTStatusContentContainer {
            SpeakingLanguageRow(speakingLanguage, onSpeakingLanguageClick)
        }
        Spacer(Modifier.height(settingsSmallPadding))
    }
}

/**
 * Returns [fullText] with the first occurrence of [parameter] styled, or the plain text
 * when [parameter] is empty or not found.
 */
private fun highlightParameter(fullText: String, parameter: String): AnnotatedString {
    // An empty parameter is mapped to -1 because indexOf("") returns 0. Example: for "You are
    // being translated to French" and "French", the index is 28, so characters 28 to 33 are bold
    // and the tail substring(34) is empty.
    val index = parameter.takeIf { it.isNotEmpty() }?.let { fullText.indexOf(it) } ?: -1
    if (index < 0) {
        return AnnotatedString(fullText)
    }
    return buildAnnotatedString {
        append(fullText.substring(0, index))
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(parameter)
        }
        // Only the first match is styled; any later occurrence of the parameter stays plain inside
        // this tail.
        append(fullText.substring(index + parameter.length))
    }
}

/**
 * Fallback layout used when there is no status info: it always shows the off title, plus the
 * speaking language row when enabled.
 */
@Composable
fun AiInterpreterSpeakingLanguageContent(
    speakingLanguage: String?,
    showSpeakingLanguage: Boolean,
    onSpeakingLanguageClick: () -> Unit
) {
    VTStatusContentContainer {
        Text(
            text = stringResource(R.string.zm_ai_interpreter_off_bottom_panel_info_title_1127445),
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight(590),
            lineHeight = 24.sp
        )
    }
    if (showSpeakingLanguage) {
        Spacer(Modifier.height(5.dp))
        VTStatusContentContainer {
            SpeakingLanguageRow(speakingLanguage, onSpeakingLanguageClick)
        }
        Spacer(Modifier.height(settingsSmallPadding))
    }
}

/**
 * Card wrapper: the outer top and horizontal padding come before the background, so they act as a
 * margin outside the rounded card, while the last padding insets the content inside it.
 */
@Composable
private fun VTStatusContentContainer(
    topPadding: Dp = settingsSmallPadding,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .padding(horizontal = settingsLargePadding)
            .background(LocalThemeColors.current.cardBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = ZmDimens.contentPadding, vertical = ZmDimens.contentPadding)
    ) {
        content()
    }
}

@Composable
private fun SpeakingLanguageRow(speakingLanguage: String?, onClick: () -> Unit) {
    // The whole row is one click target with the Button role, so the label, the value and the
    // chevron all open the same action.
    Row(
        modifier = Modifier.clickable(enabled = true, role = Role.Button, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZmText(
            style = TextStyles.Body,
            text = stringResource(R.string.zm_ai_interpreter_your_speaking_language_1217484),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textPrimary
        )
        // When the language is null, only the label remains, and its weight lets it take all the
        // width the chevron leaves.
        if (speakingLanguage != null) {
            ZmText(
                style = TextStyles.Body,
                text = speakingLanguage,
                modifier = Modifier.weight(1f),
                color = LocalThemeColors.current.textSecondary,
                textAlign = TextAlign.End
            )
        }
        Icon(
            imageVector = PrismIcons.Outlined.ChevronRight,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textSecondary
        )
    }
}

/**
 * Renders the panel in the default theme with all default no-op callbacks.
 */
@Composable
fun AiInterpreterBottomTipPanelPreview() {
    ComposeTheme(ThemeStyle.Default) {
        AiInterpreterBottomTipPanel()
    }
}
