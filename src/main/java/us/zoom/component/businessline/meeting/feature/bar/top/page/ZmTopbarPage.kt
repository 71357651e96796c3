/*
 * Composes the meeting top bar page from the controller's top bar state, and closes the page when
 * the controller emits a close event. The title, share info and chat message come from that state.
 * So does whether the back, more and mini-screen controls are shown. The back button calls the
 * controller's minimize handler, and the host performs the close with animation.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.page

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.semantics.isTraversalGroup
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageCloseRequest
import us.zoom.proguard.TopbarEvent
import us.zoom.proguard.TopbarLayout
import us.zoom.proguard.ZmPageHost

internal class ZmTopbarPage(
    private val controller: ZmTopbarPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        val state by controller.topbarStateValue.collectAsStateWithLifecycle()
        // Marks the top bar as one traversal group, so accessibility services visit its children
        // together without merging their semantics.
        val modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { isTraversalGroup = true }
        TopbarLayout(
            modifier = modifier,
            title = state.title(),
            shareInfo = state.shareInfo(),
            showBack = state.showBack(),
            onBackClick = { controller.onClickMinimizeBtn() },
            chatMessage = state.chatMessage(),
            showMore = state.showMore(),
            showMiniScreen = state.showMiniScreen()
        )
        // Closes the page when the controller asks for it
        LaunchedEffect(true) {
            // Because the key is constant, this collection starts once when the page enters
            // composition. Recompositions do not restart it, and it is cancelled when the page
            // leaves composition.
            controller.topbarEvents.collect { event: TopbarEvent ->
                when (event) {
                    is TopbarEvent.Close -> host.requestClosePage(PageCloseRequest(withAnimation = true))
                }
            }
        }
    }

    companion object {
        private const val TAG = "ZmTopbarPage"
    }
}
