/*
 * A Compose page that shows the live transcription controller panel in a right-side area. When no
 * transcription session exists, only the base page content renders. Otherwise it is keyed to the
 * session: it adds a reference through the transcription API once, closes the page on every close
 * event from the session, and passes a close callback into the panel.
 */
package us.zoom.component.businessline.meeting.feature.transcription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.component.features.transcription.ui.page.renderControllerPanel
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold

class ZmLiveTranscriptRightSidePage(
    private val controller: ZmAbsComposePageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG44 = "ZmLiveTranscriptRightSidePage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val liveTranscriptController = TranscriptionMgr.getTranscriptionSession() ?: return

        LaunchedEffect(liveTranscriptController) {
            // This runs again only if the session instance changes; a null api skips the call.
            TranscriptionMgr.api?.addRef(true)
        }

        // Close this page whenever the controller emits a close event.
        LaunchedEffect(liveTranscriptController) {
            liveTranscriptController.closeEvent.collect {
                host.requestClosePage(null)
            }
        }

        ZmScaffold(ThemeStyle.Alternate) {
            // The callback is remembered per page instance, so the panel gets a stable lambda
            // across recompositions.
            val pageController = remember(this@ZmLiveTranscriptRightSidePage) {
                { host.requestClosePage(null) }
            }
            liveTranscriptController.renderControllerPanel(forMaximize = false, pageController = pageController)
        }
    }
}
