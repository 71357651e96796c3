/*
 * Builds a Compose screen where the user sets the AI Companion questions, summary and transcript
 * options and then submits them. StopAICompanionUI creates one controller, refreshes it on every
 * resume, starts its monitoring on entering composition and stops it through ControllerDisposable
 * on leaving, and redraws from the controller's state flow. A toggle tap goes to a controller
 * method or to a callback on the prompt state, chosen by whether the state is configurable and
 * whether asking is clickable. The transcript choice stays local until the summary toggle or the
 * action button sends it. Private helpers draw the title bar, the grouped toggle rows, the
 * learn-more text with its styled link, and the action button.
 */
@file:JvmName("StopAICompanionUIKt")

package us.zoom.aicplus.conf.newflow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.proguard.CompanionPromptState
import us.zoom.proguard.QuestionsToggleElement
import us.zoom.proguard.SummaryToggleElement
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.ZmSwitch
import us.zoom.proguard.ZmText
import us.zoom.proguard.ZmTheme
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.videomeetings.R

@Composable
fun StopAICompanionUI(onCloseClick: () -> Unit) {
    // remember has no keys, so the controller is built once per composition and keeps the first
    // onCloseClick it was given, even if a later recomposition passes a different one.
    val controller = remember {
        StopAICompanionController(onCloseClick)
    }

    // Runs on every ON_RESUME, including the first, so the controller's data is read again each
    // time the screen comes back to the foreground.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        controller.refreshConfInstInfo()
    }

    // Keyed on Unit, so monitoring starts once when the screen enters composition. The returned
    // ControllerDisposable stops it when the screen leaves, which keeps each start paired with one
    // stop.
    DisposableEffect(Unit) {
        controller.startMonitoring()
        ControllerDisposable(controller)
    }

    // Collection runs only while the lifecycle is at least STARTED. Each new state recomposes the
    // screen, and the values below are read again from it.
    val uiState by controller.uiStateFlow.collectAsStateWithLifecycle()
    val promptState = uiState.prompt
    val questionsToggle = uiState.questions
    val summaryToggle = uiState.summary
    val transcriptElement = summaryToggle.transcript
    // remember keeps only the first value, and edits to the transcript row change only this local
    // state. The LaunchedEffect below copies in any later value from the controller.
    var zmTranscriptChecked by remember { mutableStateOf(transcriptElement.isChecked) }
    // Keeps the local transcript choice in step with the latest state from the controller.
    LaunchedEffect(transcriptElement.isChecked) {
        // The effect restarts only when the controller's value changes, so a local edit survives
        // recompositions in which that value stays the same.
        zmTranscriptChecked = transcriptElement.isChecked
    }

    ZmScaffold(ThemeStyle.Default) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZmTheme.colors.background, RectangleShape)
        ) {
            // An empty title is shown when there is no prompt item.
            TitleBar(
                title = promptState.promptItem?.title ?: "",
                onCloseClick = onCloseClick,
                showTrailingButton = promptState.showMoreButton,
                onTrailingButtonClick = promptState.onMoreClick
            )
            Spacer(Modifier.height(8.dp))
            // weight(1f) gives this column the height left in the outer column, and verticalScroll
            // lets the toggles scroll inside that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                if (questionsToggle.isVisible) {
                    ZmToggleListGroup {
                        ToggleRow(
                            text = stringResource(questionsToggle.titleRes),
                            isChecked = questionsToggle.isChecked,
                            onCheckedChange = { checked ->
                                if (questionsToggle.isRestricted) {
                                    // The restricted check comes before isConfigurable, so a
                                    // restricted row always hands the tap to the controller and
                                    // drops the new value.
                                    controller.handleRestrictedQuestionsClick()
                                } else if (uiState.isConfigurable) {
                                    // With summary already on, only the controller's questions
                                    // value changes. With summary off, the choice is sent at once:
                                    // turning questions on calls onAskClick(true, false, false).
                                    if (summaryToggle.isChecked) {
                                        controller.updateQuestionsChecked(checked)
                                    } else {
                                        promptState.onAskClick?.invoke(checked, false, false)
                                    }
                                } else if (promptState.askNotClickableReason ==
                                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_CLICKABLE
                                ) {
                                    // In the state that can't be configured, the new value is
                                    // ignored and the controller asks for questions, but only when
                                    // the reason is ASK_BUTTON_CLICKABLE.
                                    controller.askForQuestions()
                                } else {
                                    // Any other reason is passed to onToggleNotClickable, and the
                                    // switch state is left as it was.
                                    promptState.onToggleNotClickable?.invoke(promptState.askNotClickableReason)
                                }
                            },
                            isEnabled = questionsToggle.isEnabled,
                            canControl = uiState.isConfigurable,
                            alwaysShowSwitch = questionsToggle.isRestricted,
                            showDivider = false
                        )
                    }
                }
                // The 16 dp spacer separates the summary group from the questions group above it.
                if (summaryToggle.isVisible) {
                    Spacer(Modifier.height(16.dp))
                    ZmToggleListGroup {
                        ToggleRow(
                            text = stringResource(summaryToggle.titleRes),
                            isChecked = summaryToggle.isChecked,
                            onCheckedChange = { checked ->
                                if (uiState.isConfigurable) {
                                    if (questionsToggle.isChecked) {
                                        // This mirrors the questions row. With questions on, only
                                        // the controller is updated. With questions off, turning
                                        // summary on sends onAskClick(false, true,
                                        // zmTranscriptChecked), so the local transcript choice
                                        // goes with it.
                                        controller.updateSummaryChecked(checked)
                                    } else {
                                        promptState.onAskClick?.invoke(false, checked, zmTranscriptChecked)
                                    }
                                } else if (promptState.askNotClickableReason ==
                                    ConfAppProtos.AskButtonNotClickableReason.ASK_BUTTON_CLICKABLE
                                ) {
                                    // Asks for a summary only when the ask reason is clickable,
                                    // and ignores the new value.
                                    controller.askForSummary()
                                } else {
                                    promptState.onToggleNotClickable?.invoke(promptState.askNotClickableReason)
                                }
                            },
                            isEnabled = summaryToggle.isEnabled,
                            canControl = uiState.isConfigurable,
                            showDivider = transcriptElement.isVisible && summaryToggle.isChecked
                        )
                        // The transcript row appears only under a checked, visible summary. The
                        // summary row's showDivider uses the same two conditions, so the divider
                        // shows only when this row follows it.
                        if (summaryToggle.isChecked && transcriptElement.isVisible) {
                            ToggleRow(
                                text = stringResource(transcriptElement.titleRes),
                                isChecked = zmTranscriptChecked,
                                onCheckedChange = { zmTranscriptChecked = it },
                                isEnabled = transcriptElement.isEnabled,
                                canControl = uiState.isConfigurable,
                                isSubItem = true,
                                showDivider = false
                            )
                        }
                    }
                }
                // A tap does nothing when there is no prompt item.
                LearnMoreText(
                    text = promptState.learnMore,
                    onClick = {
                        val item = promptState.promptItem
                        if (item != null) {
                            promptState.onPromptClick(item)
                        }
                    }
                )
                Spacer(Modifier.height(16.dp))
                if (promptState.showAsk) {
                    // The button sends all three choices together, with the transcript value taken
                    // from local state rather than the controller.
                    ActionButton(
                        text = stringResource(promptState.askButtonTextRes),
                        onClick = {
                            updateAndReturn(promptState, questionsToggle, summaryToggle, zmTranscriptChecked)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                    )
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}

/**
 * When asking is clickable, sends the questions and summary values from the state together with
 * the local transcript value. Otherwise it passes the reason to onAskNotClickable. A null callback
 * means nothing happens.
 */
private fun updateAndReturn(
    company: CompanionPromptState,
    questionsToggle: QuestionsToggleElement,
    summaryToggle: SummaryToggleElement,
    transcriptChecked: Boolean
) {
    if (company.isAskClickable) {
        company.onAskClick?.invoke(
            questionsToggle.isChecked,
            summaryToggle.isChecked,
            transcriptChecked
        )
    } else {
        company.onAskNotClickable?.invoke(company.askNotClickableReason)
    }
}

/**
 * A fixed 44 dp bar with the close button at the start and an optional info button at the end. The
 * title is centered on the whole bar, whichever buttons are shown.
 */
@Composable
private fun TitleBar(
    title: String,
    onCloseClick: () -> Unit = {},
    showTrailingButton: Boolean,
    onTrailingButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        ZmText(TextStyles.Title, title, Modifier.align(Alignment.Center), ZmTheme.colors.textPrimary)
        if (showTrailingButton) {
            IconButton(
                onClick = onTrailingButtonClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
            ) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        }
    }
}

/**
 * Wraps the rows in one full-width card with 10 dp rounded corners, drawn in the group background
 * color.
 */
@Composable
private fun ZmToggleListGroup(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val backgroundColor = ZmTheme.colors.groupBackground
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(10.dp))
    ) {
        content()
    }
}

@Composable
private fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The Box and the ZmButton share one shape, so the border, the fill and the button's clipping
    // all line up.
    val shape = RoundedCornerShape(16.dp)
    val themeColors = ZmTheme.colors
    Box(
        modifier = modifier
            .height(48.dp)
            .border(1.dp, themeColors.buttonBackground, shape)
            .background(themeColors.buttonBackground, shape),
        contentAlignment = Alignment.Center
    ) {
        // The container colors are transparent so the Box's fill shows through. The disabled
        // content color equals the enabled one, so the text color never changes.
        ZmButton(
            modifier = Modifier
                .fillMaxSize()
                .semantics { },
            style = ButtonStyle.Secondary,
            type = ButtonType.TextButton,
            text = text,
            onClick = onClick,
            textColor = themeColors.buttonText,
            shape = shape,
            colors = ButtonColors(
                containerColor = Color.Transparent,
                contentColor = themeColors.buttonText,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = themeColors.buttonText
            )
        )
    }
}

/**
 * Finds the first place where the localized learn-more string appears in the text, and styles it
 * as a link while the rest stays secondary text. If the string is not found, the whole text uses
 * the normal style.
 */
@Composable
private fun LearnMoreText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val themeColors = ZmTheme.colors
    val learnMore = stringResource(R.string.zm_btn_learn_more_115072)
    val learnMorePos = text.indexOf(learnMore)
    val textStyle = TextStyles.BodySmall
    val normalStyle = SpanStyle(
        fontSize = textStyle.fontSize,
        fontWeight = textStyle.fontWeight,
        color = themeColors.textSecondary
    )
    val linkStyle = SpanStyle(
        fontSize = textStyle.fontSize,
        fontWeight = TextStyles.BodySmallBold.fontWeight,
        color = themeColors.textLink
    )
    val annotatedText = buildAnnotatedString {
        if (learnMorePos < 0) {
            withStyle(normalStyle) {
                append(text)
            }
        } else {
            // Adds a prefix only when there is one. For example, if the link starts at index 10
            // and is 10 characters long, text[0,10) is normal, the link follows, and text from
            // index 20 is added only if the text is longer than 20.
            if (learnMorePos > 0) {
                withStyle(normalStyle) {
                    append(text.substring(0, learnMorePos))
                }
            }
            withStyle(linkStyle) {
                append(learnMore)
            }
            val learnMoreEnd = learnMorePos + learnMore.length
            if (learnMoreEnd < text.length) {
                withStyle(normalStyle) {
                    append(text.substring(learnMoreEnd))
                }
            }
        }
    }
    // The whole row is clickable with a button role, not just the link span.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(role = Role.Button) { onClick() },
        contentAlignment = Alignment.CenterStart
    ) {
        // The content description is the plain text, so screen readers read the sentence as a
        // whole.
        ZmText(
            textStyle,
            annotatedText,
            Modifier.semantics { contentDescription = text },
            themeColors.textSecondary
        )
    }
}

/**
 * Draws one switch row or one check-mark row, with an optional divider. A sub item uses smaller
 * text and an 8 dp indent.
 */
@Composable
private fun ToggleRow(
    text: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isEnabled: Boolean = true,
    canControl: Boolean = true,
    alwaysShowSwitch: Boolean = false,
    isSubItem: Boolean = false,
    showDivider: Boolean = false,
    modifier: Modifier = Modifier
) {
    val textStyle = if (isSubItem) TextStyles.BodySmall else TextStyles.BodyMedium
    // A checked item that cannot be changed shows a check mark instead of a switch.
    val showSwitch = canControl || alwaysShowSwitch || !isChecked
    // The check-mark form is used only when the row is checked, can't be controlled and has no
    // forced switch. In every other case the switch row is shown.
    Column(modifier = modifier.fillMaxWidth()) {
        if (showSwitch) {
            Row(
                modifier = Modifier
                    .toggleable(
                        value = isChecked,
                        enabled = isEnabled && (canControl || !isChecked),
                        role = Role.Switch,
                        onValueChange = { onCheckedChange(it) }
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (isSubItem) 8.dp else 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ZmText(textStyle, text, Modifier.weight(1f), ZmTheme.colors.textPrimary)
                }
                Spacer(Modifier.width(12.dp))
                // onCheckedChange is null, so only the row's toggleable takes input. In this
                // branch the checked expression always works out to isChecked, because rows that
                // can't be controlled reach here only when forced or unchecked.
                ZmSwitch(
                    checked = (canControl || alwaysShowSwitch) && isChecked,
                    onCheckedChange = null,
                    enabled = isEnabled
                )
            }
        } else {
            val checkedDescription = stringResource(R.string.zm_accessibility_checked_42381)
            Row(
                modifier = Modifier
                    .clearAndSetSemantics {
                        stateDescription = checkedDescription
                        contentDescription = text
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (isSubItem) 8.dp else 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ZmText(textStyle, text, Modifier.weight(1f), ZmTheme.colors.textPrimary)
                }
                Spacer(Modifier.width(12.dp))
                Icon(
                    painterResource(R.drawable.icon_new_aic_participant_check),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        // Padding is applied before background, so the 0.5 dp line is inset 16 dp on each side.
        if (showDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 16.dp)
                    .background(ZmTheme.colors.divider.copy(alpha = 0.5f), RectangleShape)
            )
        }
    }
}

/**
 * Renders only the title bar with a sample title and the info button shown.
 */
@Composable
private fun StopAICompanionPreview() {
    ZmScaffold(ThemeStyle.Default) {
        TitleBar(
            title = "Stop AI Companion",
            showTrailingButton = true,
            onTrailingButtonClick = {}
        )
    }
}
