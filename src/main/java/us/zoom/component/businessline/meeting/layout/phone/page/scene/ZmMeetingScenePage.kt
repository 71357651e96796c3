/*
 * Shows the meeting's main scenes as pages of a horizontal pager and keeps the pager and the
 * controller's scene state in step. Construction registers one child page per scene name, each
 * given its own controller from ControllerRegistry. MainPage collects visibility and scene state,
 * asks the pager to move when the selected scene differs, feeds the scene at pagerState.q() back
 * through onSceneChanged, and draws the child page whose name sits at each pager index. Scene
 * names act as map keys, list entries and pager keys at once, so they must match exactly.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AslScenePage
import us.zoom.proguard.BlankScenePage
import us.zoom.proguard.ControllerRegistry
import us.zoom.proguard.DriverScenePage
import us.zoom.proguard.GalleryScenePage
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageHost
import us.zoom.proguard.PageIndicator
import us.zoom.proguard.PrimaryScenePage
import us.zoom.proguard.ScenePageController

class ZmMeetingScenePage(
    private val controller: ScenePageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingScenePage"

        /**
         * These strings are both the child-page keys and the values expected in state.scenes; the
         * getters return the same strings.
         */
        private val BLANK_SCENE = "meeting_mainscene_blank"
        private val DRIVER_SCENE = "meeting_mainscene_driver"
        private val PRIMARY_SCENE = "meeting_mainscene_primary"
        private val ASL_SCENE = "meeting_mainscene_asl"
        private val GALLERY_SCENE = "meeting_mainscene_gallery"

        val blankScene: String
            get() = BLANK_SCENE

        val primaryScene: String
            get() = PRIMARY_SCENE

        val aslScene: String
            get() = ASL_SCENE

        val gallerySceneName: String
            get() = GALLERY_SCENE

        val driverScene: String
            get() = DRIVER_SCENE
    }

    /**
     * The child map is filled once here; a scene name in state without an entry draws an empty
     * page.
     */
    init {
        setChildPages(mutableMapOf<String, ZmAbsComposePage>().apply {
            put(
                BLANK_SCENE,
                BlankScenePage(
                    ControllerRegistry.meetingControllers().sceneControllers().blankSceneController(),
                    host,
                    this@ZmMeetingScenePage
                )
            )
            put(
                DRIVER_SCENE,
                DriverScenePage(
                    ControllerRegistry.meetingControllers().sceneControllers().driverSceneController(),
                    host,
                    this@ZmMeetingScenePage
                )
            )
            put(
                PRIMARY_SCENE,
                PrimaryScenePage(
                    ControllerRegistry.meetingControllers().sceneControllers().primarySceneController(),
                    host,
                    this@ZmMeetingScenePage
                )
            )
            put(
                ASL_SCENE,
                AslScenePage(
                    ControllerRegistry.meetingControllers().sceneControllers().aslSceneController(),
                    host,
                    this@ZmMeetingScenePage
                )
            )
            put(
                GALLERY_SCENE,
                GalleryScenePage(
                    ControllerRegistry.meetingControllers().sceneControllers().gallerySceneController(),
                    host,
                    this@ZmMeetingScenePage
                )
            )
        })
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        // Readers create states and triggers recomposition
        val isVisible by controller.visibleFlow.collectAsStateWithLifecycle()
        val state by controller.sceneStateFlow.collectAsStateWithLifecycle()
        val scenes = state.scenes
        val selectedScene = state.selectedScene
        // indexOf gives -1 for an unknown scene, so with scenes [blank, gallery] and selected
        // primary the pager falls back to page 0 and a warning is logged.
        val index = scenes.indexOf(selectedScene)
        val selectedSceneIndex = if (index >= 0) {
            index
        } else {
            Logger4.e(TAG, "Warning! $selectedScene doesn't exist! scenes=$scenes")
            0
        }
        // Lets the page-count lambda, the collector and the page keys read the newest list without
        // recreating the pager state; initialPage is used only when the state is first remembered.
        val updatedScenes by rememberUpdatedState(scenes)
        val pagerState = rememberPagerState(initialPage = selectedSceneIndex) { updatedScenes.size }

        // Scrolls to the target index when the target index changes
        LaunchedEffect(state, isVisible) {
            // Runs again whenever state or visibility changes, comparing the scene at
            // pagerState.r() with the selected one.
            val previousScene = state.scenes.getOrNull(pagerState.r())
            val targetScene = state.scenes.getOrNull(selectedSceneIndex)
            // A null target (empty scene list) or a scene already in place leaves the pager
            // untouched.
            if (targetScene != null && previousScene != targetScene) {
                Logger4.i(TAG, "start changing page, current=$previousScene, target=$targetScene")
                pagerState.w(selectedSceneIndex)
            }
        }

        LaunchedEffect(pagerState) {
            // Emits each new pagerState.q() value; an index outside the current list maps to null
            // and is not reported.
            snapshotFlow { pagerState.q() }.collect { value ->
                // Feedback the current scene to the controller
                val currentScene = updatedScenes.getOrNull(value)
                if (currentScene != null) {
                    controller.onSceneChanged(currentScene)
                }
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Keys are the scene names, so each page keeps its identity when the list is
            // reordered, and a name must not repeat because pager keys have to be unique;
            // beyondViewportPageCount keeps up to three extra pages composed on each side.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 3,
                pageSpacing = 5.dp,
                userScrollEnabled = true,
                key = { page -> updatedScenes[page] },
            ) { page ->
                CompositionLocalProvider(ZmAbsComposePage.LocalPageInactive.a(page != pagerState.q())) {
                    // Each page is marked inactive unless it equals pagerState.q().
                    getChildPages()?.get(updatedScenes[page])?.MainPage()
                }
            }
            // The indicator gets the page count and three further values read from the pager
            // state.
            PageIndicator(
                updatedScenes.size,
                pagerState.k(),
                pagerState.r(),
                pagerState.l(),
                Modifier.align(Alignment.BottomCenter).padding(vertical = 10.dp),
            )
        }
    }
}
