/*
 * Renders the screen for starting the AI companion. It has a header with a close button and an
 * optional more button, toggles for questions, summary and a nested transcript option, a
 * learn-more line and an ask button. A remembered StartAICompanionController supplies a UI state
 * flow. The screen collects that flow, mirrors the three checked flags into local MutableState so
 * toggles respond at once, and sends every toggle change back through updateSettings when the
 * state is configurable. The controller observes only while the screen is in composition and is
 * asked to notify conference info on every resume. The ask button passes the current local flags
 * to the prompt's callback.
 */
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
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.proguard.ButtonSize
import us.zoom.proguard.ButtonType
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.TextStyles
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmSwitch
import us.zoom.proguard.ZmText
import us.zoom.videomeetings.R

/**
 * Entry composable. onCloseClick drives the header close button and is also given to the
 * controller, but only the value from the first composition reaches the controller, because the
 * remember below has no keys.
 */
@Composable
fun renderCompanionScreen(
    onCloseClick: () -> Unit
) {
    // Remembered without keys, so a single controller lives as long as this call stays in
    // composition and is not rebuilt on recomposition.
    val controller = remember {
        StartAICompanionController(onCloseClick)
    }

    // Runs on every ON_RESUME, including a return from the background, so conference info is sent
    // again each time the screen becomes active.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        resumeCompanion(controller = controller)
    }

    // Keyed on Unit, so observation starts once when the screen enters composition, and the
    // returned ControllerDisposer stops it when the screen leaves.
    DisposableEffect(Unit) {
        startControllerEffect(controller)
    }

    // Collection pauses while the lifecycle is below STARTED, so state emitted during that time is
    // seen only once the screen starts again.
    val uiState by controller.uiState.collectAsStateWithLifecycle()

    // The prompt part carries the title, learn-more text, ask-button settings and callbacks read
    // further down.
    val ui = uiState.prompt
    val zmQuestionsElement = uiState.questions
    val zmSummaryElement = uiState.summary
    // The transcript element is nested inside the summary element, so its flags arrive together
    // with the summary state.
    val zmTranscriptElement = zmSummaryElement.transcript

    // Each local copy starts as checked-and-visible, so an element that is checked but hidden
    // starts unchecked: isChecked true with isVisible false gives false.
    val questionsChecked = remember {
        mutableStateOf(zmQuestionsElement.isChecked && zmQuestionsElement.isVisible)
    }
    val summaryChecked = remember {
        mutableStateOf(zmSummaryElement.isChecked && zmSummaryElement.isVisible)
    }
    val transcriptChecked = remember {
        mutableStateOf(zmTranscriptElement.isChecked && zmTranscriptElement.isVisible)
    }

    // When any of the six controller flags changes, all three local copies are overwritten with
    // fresh checked-and-visible values, which discards local edits the controller has not echoed
    // back. If none of the flags change, local edits stay in place.
    LaunchedEffect(
        zmQuestionsElement.isChecked,
        zmQuestionsElement.isVisible,
        zmSummaryElement.isChecked,
        zmSummaryElement.isVisible,
        zmTranscriptElement.isChecked,
        zmTranscriptElement.isVisible
    ) {
        setQuestionsChecked(questionsChecked, zmQuestionsElement.isChecked && zmQuestionsElement.isVisible)
        setSummaryChecked(summaryChecked, zmSummaryElement.isChecked && zmSummaryElement.isVisible)
        setTranscriptChecked(transcriptChecked, zmTranscriptElement.isChecked && zmTranscriptElement.isVisible)
    }

    // Only the layout is wrapped in the theme, so the LocalThemeColors reads below get this
    // theme's colors.
    ComposeTheme(ThemeStyle.Default) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.background, RectangleShape)
        ) {
            // header row
            renderActionRow(
                text = ui.promptItem?.title ?: "",
                onClick = onCloseClick,
                showMore = ui.showMoreButton,
                onMoreClick = ui.onMoreClick
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            // Takes the height left under the header and scrolls, so the ask button stays
            // reachable when the content is taller than the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Each group appears only when its element is visible. Hidden elements also read
                // as unchecked locally, because of the checked-and-visible rule.
                if (zmQuestionsElement.isVisible) {
                    ZmToggleListGroup {
                        // Sets local state first and then, only if configurable, sends all three
                        // current flags. The controller therefore always gets a full snapshot
                        // rather than just the flag that changed.
                        renderToggleListItem(
                            label = stringResource(zmQuestionsElement.titleRes),
                            checked = isCheckedState(questionsChecked),
                            onCheckedChange = { value ->
                                setQuestionsChecked(questionsChecked, value)
                                if (uiState.isConfigurable) {
                                    // The flags are read after the local state was just set, so
                                    // the snapshot already holds the new value.
                                    controller.updateSettings(
                                        isCheckedState(questionsChecked),
                                        isCheckedValue(summaryChecked),
                                        isCheckedFlag(transcriptChecked)
                                    )
                                }
                            },
                            enabled = zmQuestionsElement.isEnabled,
                            showDivider = false
                        )
                    }
                }

                if (zmSummaryElement.isVisible) {
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )

                    ZmToggleListGroup {
                        // The divider under the summary row appears only when the transcript is
                        // visible and summary is checked locally.
                        renderToggleListItem(
                            label = stringResource(zmSummaryElement.titleRes),
                            checked = isCheckedValue(summaryChecked),
                            onCheckedChange = { value ->
                                setSummaryChecked(summaryChecked, value)
                                if (uiState.isConfigurable) {
                                    controller.updateSettings(
                                        isCheckedState(questionsChecked),
                                        isCheckedValue(summaryChecked),
                                        isCheckedFlag(transcriptChecked)
                                    )
                                }
                            },
                            enabled = zmSummaryElement.isEnabled,
                            showDivider = zmTranscriptElement.isVisible && isCheckedValue(summaryChecked)
                        )

                        // The transcript row exists only when settings are configurable, summary
                        // is checked locally and the transcript is visible. Unchecking summary
                        // removes the row but keeps its local flag, and that flag is still
                        // included in later snapshots and in the ask callback.
                        if (uiState.isConfigurable && isCheckedValue(summaryChecked) && zmTranscriptElement.isVisible) {
                            // This callback skips the isConfigurable check because the row is only
                            // composed when that flag is true.
                            renderToggleListItem(
                                label = stringResource(zmTranscriptElement.titleRes),
                                checked = isCheckedFlag(transcriptChecked),
                                onCheckedChange = { value ->
                                    setTranscriptChecked(transcriptChecked, value)
                                    controller.updateSettings(
                                        isCheckedState(questionsChecked),
                                        isCheckedValue(summaryChecked),
                                        isCheckedFlag(transcriptChecked)
                                    )
                                },
                                enabled = zmTranscriptElement.isEnabled,
                                indent = true,
                                showDivider = false
                            )
                        }
                    }
                }

                // The whole line is clickable, not just the link span. A tap fires onPromptClick
                // only when a prompt item exists; otherwise it does nothing.
                renderLearnMoreText(
                    formatted = ui.learnMore,
                    onLearnMore = {
                        val item = ui.promptItem
                        if (item != null) {
                            ui.onPromptClick(item)
                        }
                    }
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Enabled when questions or summary is checked locally. The transcript flag alone
                // cannot enable the button.
                if (ui.showAsk) {
                    renderActionButton(
                        text = stringResource(ui.askButtonTextRes),
                        isEnabled = isCheckedState(questionsChecked) || isCheckedValue(summaryChecked),
                        onClick = {
                            if (ui.isAskClickable) {
                                // When the ask is clickable, the three local flags go to
                                // onAskClick; otherwise the reason goes to onAskNotClickable.
                                // Either callback may be null, in which case the tap has no
                                // effect.
                                ui.onAskClick?.invoke(
                                    isCheckedState(questionsChecked),
                                    isCheckedValue(summaryChecked),
                                    isCheckedFlag(transcriptChecked)
                                )
                            } else {
                                ui.onAskNotClickable?.invoke(ui.askNotClickableReason)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                    )

                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                    )
                }
            }
        }
    }
}

/**
 * Invoked from the ON_RESUME effect in renderCompanionScreen.
 */
private fun resumeCompanion(
    controller: StartAICompanionController
) {
    controller.notifyConfInstInfo()
}

/**
 * Starting observation is paired with returning the disposer, whose dispose is the only place in
 * this code where stopObserving is called.
 */
private fun startControllerEffect(
    controller: StartAICompanionController
): DisposableEffectResult {
    controller.startObserving()
    return ControllerDisposer(controller)
}

/**
 * These three setters write directly into the given state, which recomposes whatever reads it.
 * Both the resync effect and the toggle callbacks use them.
 */
private fun setTranscriptChecked(
    transcriptChecked: MutableState<Boolean>,
    checked: Boolean
) {
    transcriptChecked.value = checked
}

private fun setQuestionsChecked(
    questionsChecked: MutableState<Boolean>,
    checked: Boolean
) {
    questionsChecked.value = checked
}

private fun setSummaryChecked(
    summaryChecked: MutableState<Boolean>,
    checked: Boolean
) {
    summaryChecked.value = checked
}

/**
 * A rounded container filled with the group background that stacks toggle rows. The summary group
 * holds both the summary row and the nested transcript row.
 */
@Composable
private fun ZmToggleListGroup(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.groupBackground, RoundedCornerShape(10.dp))
    ) {
        content()
    }
}

/**
 * A full-width row that acts as a single switch. The row's toggleable handles taps and
 * accessibility with Role.Switch, while ZmSwitch receives a null callback and only reflects the
 * checked value.
 */
@Composable
private fun renderToggleListItem(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    indent: Boolean = false,
    showDivider: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Indented rows use the smaller caption style plus an 8 dp start inset, marking them as
    // sub-options of the row above.
    val textStyle = if (indent) TextStyles.Caption else TextStyles.Body
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // toggleable passes the opposite of the current value, and onCheckedChange is forwarded
        // only when the row is enabled.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = checked,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = { value ->
                        if (enabled) {
                            onCheckedChange(value)
                        }
                    }
                )
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (indent) 8.dp else 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ZmText(
                    textStyle,
                    label,
                    Modifier.weight(1f),
                    LocalThemeColors.current.textPrimary
                )
            }
            Spacer(
                modifier = Modifier
                    .width(12.dp)
            )
            ZmSwitch(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled
            )
        }

        // Padding comes before background, so the half-alpha line is inset 16 dp on each side
        // within the full width.
        if (showDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 16.dp)
                    .background(LocalThemeColors.current.divider.copy(alpha = 0.5f), RectangleShape)
            )
        }
    }
}

/**
 * A 44 dp header: the close button is pinned to the start, the title is centered across the whole
 * width, and the more button appears at the end only when showMore is true. The text is empty when
 * there is no prompt item.
 */
@Composable
private fun renderActionRow(
    text: String,
    onClick: () -> Unit = {},
    showMore: Boolean,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .fillMaxWidth()
            .height(44.dp)
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        ZmText(
            TextStyles.Title,
            text,
            Modifier.align(Alignment.Center),
            LocalThemeColors.current.textPrimary
        )
        if (showMore) {
            IconButton(
                onClick = onMoreClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
            ) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}

/**
 * The preview hosts the real screen with a no-op close, so it builds a real controller. The screen
 * applies its own ComposeTheme inside this one.
 */
@Preview
@Composable
private fun renderPreviewContent() {
    ComposeTheme(ThemeStyle.Default) {
        renderCompanionScreen(onCloseClick = {})
    }
}

/**
 * Styles the first occurrence of the learn-more resource string inside formatted as a link in the
 * emphasis weight, and the rest as secondary caption text. If the string is not found, the whole
 * text is plain.
 */
@Composable
private fun renderLearnMoreText(
    formatted: String,
    onLearnMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalThemeColors.current
    val learnMoreText = stringResource(id = R.string.zm_btn_learn_more_115072)
    val learnMoreIndex = formatted.indexOf(learnMoreText)
    val normalStyle = SpanStyle(
        color = colors.textSecondary,
        fontSize = TextStyles.Caption.fontSize,
        fontWeight = TextStyles.Caption.fontWeight
    )
    val linkStyle = SpanStyle(
        color = colors.textLink,
        fontSize = TextStyles.Caption.fontSize,
        fontWeight = TextStyles.Emphasis.fontWeight
    )
    val annotatedString = buildAnnotatedString {
        if (learnMoreIndex < 0) {
            withStyle(style = normalStyle) {
                append(formatted)
            }
        } else {
            // The prefix and suffix are emitted only when non-empty. For example, formatted "See
            // the policy. Details" with link text "Details" gives index 16: a 16-character prefix,
            // then the link, and no suffix because 16 + 7 equals the length 23.
            if (learnMoreIndex > 0) {
                withStyle(style = normalStyle) {
                    append(formatted.substring(0, learnMoreIndex))
                }
            }

            withStyle(style = linkStyle) {
                append(learnMoreText)
            }

            if (learnMoreIndex + learnMoreText.length < formatted.length) {
                withStyle(style = normalStyle) {
                    append(formatted.substring(learnMoreIndex + learnMoreText.length))
                }
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(role = Role.Button, onClick = onLearnMore),
        contentAlignment = Alignment.CenterStart
    ) {
        // The content description is the plain formatted string, so screen readers read the
        // sentence without spans. The enclosing Box supplies Role.Button for the tap.
        ZmText(
            TextStyles.Caption,
            annotatedString,
            Modifier.semantics { contentDescription = formatted },
            colors.textSecondary
        )
    }
}

/**
 * Each of these three readers returns the state's current value. Reading it during composition
 * subscribes that scope to changes, while reading it inside a callback just takes the latest
 * value.
 */
private fun isCheckedValue(
    checkboxState: MutableState<Boolean>
) = checkboxState.value

private fun isCheckedState(
    questionsChecked: MutableState<Boolean>
) = questionsChecked.value

private fun isCheckedFlag(
    transcriptChecked: MutableState<Boolean>
) = transcriptChecked.value

/**
 * A pill-shaped 48 dp button: the 999 dp corner radius fully rounds both ends at this height.
 */
@Composable
private fun renderActionButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(999.dp)
    val gradient = Brush.horizontalGradient(
        listOf(
            Color(0xFF76C7EA),
            Color(0xFF6A9DF0),
            Color(0xFF7B77F2),
            Color(0xFF9A67E0)
        )
    )
    // enabled: gradient outline; disabled: plain outline over a filled background
    val borderModifier = if (isEnabled) {
        Modifier.border(1.dp, gradient, shape)
    } else {
        Modifier
            .border(1.dp, LocalThemeColors.current.divider, shape)
            .background(LocalThemeColors.current.buttonDisabled, shape)
    }
    val colors = LocalThemeColors.current
    // The Box draws the border and, when disabled, the fill. ZmButton fills the Box and gets
    // concrete colors only for its content: buttonText when enabled and textSecondary when
    // disabled, matching textColor.
    Box(
        modifier = modifier
            .height(48.dp)
            .then(borderModifier),
        contentAlignment = Alignment.Center
    ) {
        ZmButton(
            Modifier
                .fillMaxSize()
                .semantics { },
            isEnabled,
            ButtonType.BrandPrimary,
            ButtonSize.Large,
            text,
            onClick,
            textColor = if (isEnabled) colors.buttonText else colors.textSecondary,
            shape = shape,
            colors = ButtonColors(
                Color.Unspecified,
                colors.buttonText,
                Color.Unspecified,
                colors.textSecondary
            )
        )
    }
}
