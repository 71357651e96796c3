/*
 * Compose page that draws whatever dialog the controller's UI state holds and closes itself when
 * the controller emits a close action. The UI state is collected with lifecycle awareness, and the
 * actions are gathered by one coroutine tied to this page's composition.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ClosePageParams
import us.zoom.proguard.MeetingAlertAction

class ZmMeetingAlertPage(
    private val controller: ZmMeetingAlertPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingAlertPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val uiState by controller.getUiState().collectAsStateWithLifecycle()

        // When the state holds no dialog, nothing is drawn here.
        uiState.dialog?.Compose()

        // Keyed on a constant, so collection starts once, survives recompositions and is cancelled
        // when MainPage leaves composition.
        LaunchedEffect(true) {
            controller.getActions().collect { action ->
                when (action) {
                    is MeetingAlertAction.ClosePage -> {
                        // The close request goes to the host, animated.
                        host.requestClosePage(ClosePageParams(animated = true))
                    }
                }
            }
        }
    }
}
