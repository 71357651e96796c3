package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import us.zoom.component.features.captions.controller.ZmCaptionDetailController
import us.zoom.component.features.captions.ui.CaptionsPage

/**
 * Stand-in for the meeting SDK's caption detail view (not in this tree): the caption pages' own `CaptionsPage`
 * with the detail controller's toolbar and page states, its clicks handed to the controller as actions.
 */
@Composable
fun CaptionSettingView(controller: ZmCaptionDetailController) {
    val toolbar by controller.toolbarStateFlow.collectAsState()
    val page by controller.pageStateFlow.collectAsState()
    CaptionsPage(
        headerUIState = toolbar,
        uiState = page,
        onBackClick = controller.getBackClickHandler(),
        onSettingsClick = { controller.handleAction(CaptionAction.SettingsToggled) },
        onCloseClick = { controller.handleAction(CaptionAction.CloseClicked) },
        onScrollToBottomProcessed = { controller.handleAction(CaptionAction.ScrollToBottomClicked) },
    )
}
