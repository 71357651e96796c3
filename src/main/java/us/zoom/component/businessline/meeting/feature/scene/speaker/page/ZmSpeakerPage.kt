/*
 * Renders a speaker layout page in Compose: a centered column holding an optional paged video
 * strip above the focused participant's video. MainPage collects the controller's layout state,
 * focused item and strip items as lifecycle-aware state, so the page recomposes whenever any of
 * those flows emit. The strip appears only when the layout enables it and at least one strip item
 * exists. speakerContent sizes the speaker video to 9:16 or 16:9 from a layout flag and the
 * constraints of its box.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.StripeItem
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmSpeakerPageController
import us.zoom.proguard.ZmSpeakerVideo
import us.zoom.proguard.ZmVideoStripe

class ZmSpeakerPage(
    private val controller: ZmSpeakerPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * Compose the Speaker Page.
     *
     * A column centered on the page shows the video stripe (when the layout enables it and
     * there are stripe items) above the current speaker's video.
     */
    @Composable
    override fun MainPage() {
        super.MainPage()

        // Kept as a State object rather than only delegated, so the same state can be passed to
        // speakerContent, which reads the layout inside the BoxWithConstraints content.
        val layoutState = controller.layoutState.collectAsStateWithLifecycle()
        val layout by layoutState
        val focusedItem by controller.focusedItem.collectAsStateWithLifecycle()
        val cameraList by controller.stripeVideoCtrl.stripeItemsFlow.collectAsStateWithLifecycle()
        // Both conditions must hold: with isStripeVisible true but an empty item list, no strip is
        // drawn and the column holds only the speaker video.
        val showFilmStrip = layout.isStripeVisible && cameraList.size > 0

        // The strip has a fixed height of 162 dp and takes the full width.
        val filmStripHeight = pageHeightDp.dp

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Video stripe above the speaker video
                if (showFilmStrip) {
                    // These flows are collected inside the if, so page count and index are
                    // observed only while the strip is on screen.
                    val pageCount by controller.stripeVideoCtrl.pageCountFlow.collectAsStateWithLifecycle()
                    val pageIndex by controller.stripeVideoCtrl.pageIndexFlow.collectAsStateWithLifecycle()

                    // Page count and index come from the strip controller, and the strip's paging
                    // actions are method references back into it.
                    ZmVideoStripe(
                        Modifier.fillMaxWidth().height(filmStripHeight),
                        cameraList,
                        pageCount,
                        pageIndex,
                        controller.stripeVideoCtrl::goToPrevPage,
                        controller.stripeVideoCtrl::goToNextPage,
                        controller.stripeVideoCtrl::setPageCount,
                    )
                }

                // Speaker video: portrait ratio only when allowed and the space is taller than wide
                focusedItem?.let { item ->
                    BoxWithConstraints { speakerContent(item, layoutState, this) }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ZmSpeakerPage"
        private const val pageHeightDp = 162
        /**
         * Ratios are width over height, so aspectRatio(16f / 9f) gives a box 9 units tall for
         * every 16 units wide.
         */
        private const val landscapeAspectRatio = 16f / 9f
        private const val portraitAspectRatio = 9f / 16f

        /** The speaker video in its box (the page's `BoxWithConstraints` content, `SpeakerPageRenderer`). */
        @JvmStatic
        @Composable
        fun speakerContent(item: StripeItem, layoutState: State<ZmSpeakerPageController.LayoutState>, scope: BoxWithConstraintsScope) {
            val layout by layoutState
            // Example: with the flag set and constraints of 360 by 640 dp, 360 < 640 selects 9:16.
            // Equal width and height fall through to 16:9 because the comparison is strict.
            val ratio = if (layout.isPortraitRatioAllowed && scope.maxWidth < scope.maxHeight) {
                portraitAspectRatio
            } else {
                landscapeAspectRatio
            }
            ZmSpeakerVideo(Modifier.aspectRatio(ratio), item)
        }
    }
}
