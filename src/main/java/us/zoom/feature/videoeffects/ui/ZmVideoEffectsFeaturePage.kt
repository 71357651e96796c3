/*
 * Shows the video effects screen as a chip tab row above a horizontal pager, with one pager page
 * for each feature in the controller's feature list. Four child pages are built once at
 * construction and stored under feature tag strings. Each pager page finds its child by the tag of
 * the feature at that index. A tab click only asks the controller to select a feature. The pager
 * then follows the controller's selected feature by animating to it, and swiping is turned off so
 * the controller is the only route to a new page. The shared `tabChanging` flag blocks clicks from
 * the start of a scroll until it settles.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage
import us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundPage
import us.zoom.prism.compose.widgets.tabs.ScrollableChipTabRow
import us.zoom.proguard.ZmLogHelper
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmStudioEffectsPage
import us.zoom.proguard.ZmVideoEffectsFeaturePageController
import us.zoom.proguard.ZmVideoFilterPage

internal class ZmVideoEffectsFeaturePage(
    controller: ZmVideoEffectsFeaturePageController,
    host: ZmPageHost,
    parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val LOG_TAG = "ZmVideoEffectsFeaturePage"

        val TAG: String = ZmVideoEffectsFeaturePage::class.java.name
    }

    private val controller: ZmVideoEffectsFeaturePageController = controller

    private val host: ZmPageHost = host

    private val parent: ZmAbsComposePage? = parent

    // Set while the pager scrolls to a newly selected tab; tab clicks are ignored meanwhile.
    private var tabChanging = false

    /**
     * These keys are looked up with the tag of each listed feature when a page is drawn. A feature
     * whose tag has no entry here gets an empty pager page.
     */
    init {
        val map = mutableMapOf<String, ZmAbsComposePage>()
        map.put(
            "feature_tag_virtual_background",
            ZmVirtualBackgroundPage(ZmLogHelper.controllerProvider.virtualBackgroundPageController, host, this)
        )

        map.put(
            "feature_tag_video_filter",
            ZmVideoFilterPage(ZmLogHelper.controllerProvider.videoFilterPageController, host, this)
        )

        map.put(
            "feature_tag_studio_effects",
            ZmStudioEffectsPage(ZmLogHelper.controllerProvider.studioEffectsPageController, host, this)
        )

        map.put(
            "feature_tag_3d_avatar",
            Zm3DAvatarPage(ZmLogHelper.controllerProvider.avatarPageController, host, this)
        )

        setChildPages(map)
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        val videoEffectsFeatures = controller.featureListFlow.collectAsStateWithLifecycle()
        val selectedFeatureState = controller.selectedFeatureFlow.collectAsStateWithLifecycle()

        // An empty list returns before any pager state is created, so nothing is drawn until
        // features arrive.
        if (videoEffectsFeatures.value.isEmpty()) {
            return
        }
        val tabTitles =
            remember(videoEffectsFeatures.value) {
                videoEffectsFeatures.value.map { it.resId }
            }.map { stringResource(it) }
        // This is recomputed only when the list or the selection changes. For example, a list [A,
        // B, C] with B selected gives 1.
        val selectedTagIndex =
            remember(videoEffectsFeatures.value, selectedFeatureState.value) {
                videoEffectsFeatures.value.indexOf(selectedFeatureState.value)
            }
        // Clicks arriving while `tabChanging` is set are dropped, so a second tap during the
        // animation cannot start a competing selection.
        val onTabClick: (Int) -> Unit = {
            if (!tabChanging) {
                controller.selectFeature(videoEffectsFeatures.value[it])
            }
        }

        // `initialPage` is used only when the state is first created, and later selection changes
        // reach the pager through the effect below. `pageCount` reads the current list size on
        // each call.
        val horizontalPagerState =
            rememberPagerState(
                initialPage = selectedTagIndex,
                pageCount = { videoEffectsFeatures.value.size }
            )

        // Once the pager settles, tab clicks are accepted again.
        LaunchedEffect(horizontalPagerState) {
            // `snapshotFlow` emits the current settled page on first collection and then on each
            // change. Every emission clears the flag.
            snapshotFlow { horizontalPagerState.settledPage }
                .collect {
                    tabChanging = false
                }
        }

        // The effect is keyed on the selected feature, so it restarts on each selection change.
        // For example, with the current page at 0 and the selection moving to index 2, the flag is
        // set, the pager animates to 2, and the collector above clears the flag once `settledPage`
        // becomes 2.
        LaunchedEffect(selectedFeatureState.value) {
            val current = horizontalPagerState.currentPage
            val target = selectedTagIndex
            ZmLogHelper.log(LOG_TAG, "selected tag changed, current=$current, target=$target")
            if (current != target) {
                tabChanging = true
                horizontalPagerState.animateScrollToPage(selectedTagIndex)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScrollableChipTabRow(
                selectedTagIndex,
                tabTitles,
                onTabClick,
                Modifier.fillMaxWidth()
            )

            Spacer(
                modifier = Modifier
                    .height(5.dp)
            )
            // Each page other than the settled one is given `LocalPageInactive` = true. During an
            // animation, the neighbouring pages that get composed are therefore marked inactive.
            HorizontalPager(
                state = horizontalPagerState,
                pageSpacing = 5.dp,
                userScrollEnabled = false
            ) { page ->
                CompositionLocalProvider(
                    ZmAbsComposePage.LocalPageInactive provides (page != horizontalPagerState.settledPage)
                ) {
                    val child = getChildPages()?.get(videoEffectsFeatures.value[page].tag)
                    child?.MainPage()
                }
            }
        }
    }
}
