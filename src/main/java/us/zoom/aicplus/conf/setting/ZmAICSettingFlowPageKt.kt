/*
 * Renders an AI settings flow that switches between an overview list and a detail screen for one
 * item, driven entirely by a controller's view state. The page collects the controller's view
 * state as Compose state, so each new value recomposes it and picks the branch to show. A launched
 * effect asks the controller to refresh, and a disposable effect pairs onAttach with onDetach over
 * the page's time in composition. Every user action from either screen goes back to a controller
 * method, so the page keeps no state of its own. A preview builds a controller over two sample
 * sections inside a themed scaffold.
 */
package us.zoom.aicplus.conf.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.proguard.ZmAICOverviewList
import us.zoom.proguard.ZmAICOverviewState
import us.zoom.proguard.ZmAICPrivilegeDetail
import us.zoom.proguard.ZmAICSummaryCheckboxItem
import us.zoom.proguard.ZmAICSummaryOption
import us.zoom.proguard.ZmAICSummarySection
import us.zoom.proguard.ZmAICSummaryConfig
import us.zoom.proguard.ZmAICSettingSource
import us.zoom.proguard.AicSettingController
import us.zoom.proguard.AppTheme2
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmScaffold

@Composable
fun ZmAICSettingFlowPage(
    controller: AicSettingController,
    modifier: Modifier = Modifier
) {
    // Reading state.value below subscribes this composable, so any new view state triggers
    // recomposition.
    val state = controller.viewState.collectAsState()

    // Keyed on the controller, so refresh runs once per controller instance, not on every
    // recomposition; passing a different controller runs it again.
    LaunchedEffect(controller) {
        controller.refresh()
    }

    // When the key changes or the page leaves composition, onDetach runs for the old controller
    // before onAttach runs for a new one, so attach and detach calls stay paired.
    DisposableEffect(controller) {
        controller.onAttach()
        onDispose {
            controller.onDetach()
        }
    }

    // Both branches share this modifier, so switching screens keeps full width, 16dp side padding
    // and 8dp top padding, with no bottom padding.
    val pageModifier = modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 8.dp, end = 16.dp)

    // Reading the flow state into a local means the branch is chosen from a single read of the
    // view state.
    val flowState = state.value.state
    when (flowState) {
        is ZmAICOverviewState.Overview -> {
            // Row taps and checkbox changes pass straight to controller methods; the summary
            // action is wrapped in a lambda that calls onSummaryClick.
            ZmAICOverviewList(
                items = state.value.items,
                summaryItem = state.value.summary,
                modifier = pageModifier,
                onItemClick = controller::onOverviewContentItemClick,
                onCheckboxChange = controller::onOverviewCheckboxItemClick,
                onSummaryAction = {
                    controller.onSummaryClick()
                }
            )
        }

        is ZmAICOverviewState.Detail -> {
            // The detail content lives in its own nullable field of the view state, separate from
            // the flow state that selected this branch.
            val detail = state.value.detail

            // If the state says Detail but no detail is present, nothing is drawn until a later
            // view state supplies one.
            if (detail != null) {
                // Option and checkbox callbacks go back to the controller, which produces the next
                // view state that this page then shows.
                ZmAICPrivilegeDetail(
                    title = detail.title,
                    description = detail.description,
                    options = detail.options,
                    checkboxes = detail.checkboxes,
                    modifier = pageModifier,
                    onOptionClick = controller::onDetailOptionItemClick,
                    onCheckboxChange = controller::onDetailCheckboxItemClick
                )
            }
        }
    }
}

/**
 * Preview only; it builds a real controller over fixed data, so the effects above also run in the
 * preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSettingFlowPage() {
    // Sample settings with two sections for the preview.
    val controller = remember {
        // remember keeps one controller across recompositions; a new instance each time would
        // re-key both effects and repeat refresh and attach. Ids nest by digit: section 1 owns
        // options 11 and 12, and option 11 owns checkboxes 111 and 112. In each section exactly
        // one of the two options has its fourth argument set to true.
        AicSettingController(
            source = ZmAICSettingSource(
                ZmAICSummaryConfig(
                    summaryTypes = listOf(
                        ZmAICSummarySection(
                            id = 1,
                            overviewTitle = "MEETING SUMMARY",
                            overviewDescription = "Summary visibility is applied immediately after the update.",
                            detailTitle = "Who can access this meeting summary after the meeting?",
                            detailDescription = "Changes here also affect overview inline checkboxes.",
                            options = listOf(
                                ZmAICSummaryOption(
                                    11,
                                    "Only meeting host",
                                    1,
                                    true,
                                    listOf(
                                        ZmAICSummaryCheckboxItem(111, "Include meeting participants added during the meeting", true),
                                        ZmAICSummaryCheckboxItem(112, "Disable notifications for this summary", false)
                                    )
                                ),
                                ZmAICSummaryOption(
                                    12,
                                    "Meeting host and co-host",
                                    1,
                                    false,
                                    listOf(
                                        ZmAICSummaryCheckboxItem(121, "Share with internal attendees", true)
                                    )
                                )
                            )
                        ),
                        ZmAICSummarySection(
                            id = 2,
                            overviewTitle = "SMART RECORDING",
                            overviewDescription = "Smart recording follows the selected permission below.",
                            detailTitle = "Who can access smart recording after the meeting?",
                            detailDescription = "Choose one main option, then refine sub options if needed.",
                            options = listOf(
                                ZmAICSummaryOption(
                                    21,
                                    "Only meeting host",
                                    1,
                                    false,
                                    listOf(
                                        ZmAICSummaryCheckboxItem(211, "Notify participants after publishing", false)
                                    )
                                ),
                                ZmAICSummaryOption(
                                    22,
                                    "Meeting host and co-host",
                                    1,
                                    true,
                                    listOf(
                                        ZmAICSummaryCheckboxItem(221, "Share with participants who joined this meeting", true)
                                    )
                                )
                            )
                        )
                    ),
                    linkTexts = "Open source software",
                    linkTextsURL = "https://software.example"
                )
            )
        )
    }
    // The scaffold supplies the Default theme style that AppTheme2.colors reads below.
    ZmScaffold(
        style = ThemeStyle.Default
    ) {
        // The Box paints the page background across the full width and places the page at the top
        // start.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppTheme2.colors.pageBackground,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the controller is passed, so the page uses its default modifier.
            ZmAICSettingFlowPage(
                controller = controller
            )
        }
    }
}
