/*
 * Shows a share viewer screen as one column: an optional paged video stripe, an overlay driven by
 * the controller's source view state, and a container that hosts a fragment. Stripe items, page
 * count and page index are read from flows on the controller's stripe video controller, and the
 * stripe's paging callbacks go back to that same controller. The hosted fragment comes from the
 * overrides createFragment, createArguments and getFragmentTag.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.page

import android.os.Bundle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.scene.shareviewer.controller.ZmShareViewerPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsFragmentComposePage
import us.zoom.proguard.AanPageOverlay
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmVideoStripe

/**
 * Compose page of the share viewer.
 * <p>
 * Shows the video stripe above the hosted share viewer fragment.
 */
class ZmShareViewerPage(
    private val controller: ZmShareViewerPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage,
) : ZmAbsFragmentComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmShareViewerPage"
        // Height of the video stripe, in dp
        private const val PAGE_SPACING_DP = 162
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Collected outside the column because the item list decides whether the stripe is
        // composed at all.
        val presentModeViewerStripeListState by controller.getStripeVideoCtrl().stripeItemsFlow.collectAsStateWithLifecycle()
        val hasItems = presentModeViewerStripeListState.isNotEmpty()

        Column {
            // Video stripe, shown only when it has items
            if (hasItems) {
                // The constant is read as dp, so the stripe height is the same on every density.
                val spacing = PAGE_SPACING_DP.dp
                // These two flows are collected only while the stripe has items, so an empty list
                // skips both collections.
                val presentModeViewerStripeCountState by controller.getStripeVideoCtrl().pageCountFlow.collectAsStateWithLifecycle()
                val presentModeViewerCurrentPageIndexState by controller.getStripeVideoCtrl().pageIndexFlow.collectAsStateWithLifecycle()

                // The stripe keeps no paging state of its own: page count and index come from the
                // flows above, and prev, next and page count changes are sent to the stripe video
                // controller.
                ZmVideoStripe(
                    modifier = Modifier.fillMaxWidth(1.0f).height(spacing),
                    items = presentModeViewerStripeListState,
                    pageCount = presentModeViewerStripeCountState,
                    currentPageIndex = presentModeViewerCurrentPageIndexState,
                    onPreviousPage = controller.getStripeVideoCtrl()::goToPrevPage,
                    onNextPage = controller.getStripeVideoCtrl()::goToNextPage,
                    onPageCountChanged = controller.getStripeVideoCtrl()::setPageCount
                )
            }

            // The overlay comes after the stripe and before the fragment in the column's order.
            val aanPageState by controller.getSourceViewState().collectAsState()
            AanPageOverlay(aanPageState)

            // In a Column, children are measured in order, so fillMaxSize here takes the height
            // left after the stripe and the overlay.
            FragmentContainer(Modifier.fillMaxSize(1.0f))
        }
    }

    override fun createFragment(): Fragment {
        return controller.createPresentModeFragment()
    }

    override fun createArguments(): Bundle? {
        // Null means the fragment is created without an arguments bundle.
        return null
    }

    override fun getFragmentTag(): String {
        // A fixed tag, so every instance of this page gives its hosted fragment the same tag.
        return "ZmPresentModeViewerFragmentTag"
    }
}
