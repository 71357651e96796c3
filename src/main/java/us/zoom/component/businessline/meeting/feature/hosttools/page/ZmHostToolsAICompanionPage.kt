/*
 * Shows the AI Companion settings as a Compose page: a title bar above a scrollable settings flow,
 * both driven by the controller's aicSettingController. The title follows that controller's view
 * state. Back presses, from the system or the title bar button, all go to
 * controller.onClickNavigationBtn.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.aicplus.conf.setting.ZmAICSettingFlowPage
import us.zoom.component.businessline.meeting.feature.hosttools.controller.ZmHostToolsAICompanionPageController
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsTitleBar
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ZmAICOverviewState
import us.zoom.proguard.ZmAICSettingViewState
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

public class ZmHostToolsAICompanionPage(
    private val controller: ZmHostToolsAICompanionPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Each new view state triggers recomposition, so the title updates once loading finishes.
        val viewState: ZmAICSettingViewState by controller.aicSettingController.viewState.collectAsStateWithLifecycle()
        val defaultTitle = stringResource(R.string.zm_ai_companion_576027)
        // Once loaded, a non-blank title from the setting info replaces the default one
        val title = when (viewState.overviewState) {
            // While still Initial, the default title is used even if pageInfo already has one; a
            // Loaded state with a blank title such as "  " also falls back.
            ZmAICOverviewState.Initial -> defaultTitle
            is ZmAICOverviewState.Loaded ->
                viewState.pageInfo?.title?.takeIf { it.isNotBlank() } ?: defaultTitle
        }
        Column(modifier = Modifier.fillMaxSize()) {
            ZmSettingsTitleBar(title, controller::onClickNavigationBtn)
            // The weight makes this column take the height left below the title bar, so only the
            // settings scroll and the title bar stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f, true)
                    .verticalScroll(rememberScrollState())
            ) {
                ZmAICSettingFlowPage(controller.aicSettingController, Modifier.fillMaxWidth())
            }
        }
        // Keyed on the dispatcher, so a new dispatcher removes the old callback and registers a
        // fresh one; with no dispatcher, nothing is registered.
        DisposableEffect(dispatcher) {
            if (dispatcher == null) {
                return@DisposableEffect onDispose { }
            }
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    controller.onClickNavigationBtn()
                }
            }
            dispatcher.addCallback(callback)
            onDispose {
                // Removing the callback on disposal stops a page that has left the composition
                // from handling back presses.
                callback.remove()
            }
        }
        BackHandler(true, controller::onClickNavigationBtn)
    }
}
