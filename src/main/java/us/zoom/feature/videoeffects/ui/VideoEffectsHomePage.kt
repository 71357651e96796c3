/*
 * Draws a video effects screen that picks a portrait or landscape layout from the current
 * configuration, sizes a live preview to a fixed aspect ratio, and places one shared control
 * navigation child page under or beside it. Display data comes from the controller's flows (home
 * UI state, setting items and states, edit state, dialog flag), which are collected with lifecycle
 * awareness, and every click is handed back to a controller handler. Display rotation is read
 * again on each resume and passed to the preview. The settings dialog is drawn over either layout
 * while the controller's flag is true.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.VideoEffectsPreview
import us.zoom.proguard.VideoEffectsTitleBar
import us.zoom.proguard.ZMFullScreenDialog
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmButtonSize
import us.zoom.proguard.ZmButtonStyle
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmSwitch
import us.zoom.proguard.ZmTheme
import us.zoom.proguard.ZmVideoEffectsDiHolder
import us.zoom.proguard.videoEffectsTitleBarHeight
import us.zoom.videomeetings.R
import java.util.LinkedHashMap

/**
 * ZmVideoEffectsHomePage shows the video preview together with the video effect options.
 */
class VideoEffectsHomePage constructor(
    private val controller: ZmVideoEffectsHomePageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * Holds the display rotation read in onResume and starts at 0 until the first resume. Because
     * it is Compose state, each new value recomposes EffectsPreview, which reads
     * orientation.value.
     */
    private val orientation = mutableStateOf(0)

    /**
     * Runs after the superclass constructor and fills childPages before any Content call can look
     * up the control nav page. That child shares this page's host and gets this page as its
     * parent.
     */
    init {
        val subPages = LinkedHashMap<String, ZmAbsComposePage>()
        // Keyed by class name so both layouts can fetch the same control nav page from childPages
        // and render it in their control area.
        subPages[ZmVideoEffectsControlNavPage.CLASS_NAME] = ZmVideoEffectsControlNavPage(
            ZmVideoEffectsDiHolder.diContainer.controlNavPageController,
            host,
            this,
        )
        childPages = subPages
    }

    companion object {
        private const val TAG = "ZmVideoEffectsHomePage"
        /**
         * Portrait derives height as width / (9/16); landscape derives width as height * 16/9. For
         * example, a 324dp wide portrait preview is 576dp tall, and a 198dp tall landscape preview
         * is 352dp wide.
         */
        private const val WIDTH_SCALE = 9f / 16f
        private const val HEIGHT_SCALE = 16f / 9f

        val CLASS_NAME: String = VideoEffectsHomePage::class.java.name
    }

    override fun onResume() {
        super.onResume()
        // Reading the rotation on every resume means a rotation made while the page was paused
        // still reaches the preview.
        orientation.value = ZmDeviceUtils.getDisplayRotation(controller.context)
    }

    @Composable
    override fun Content() {
        super.Content()

        val configuration = LocalConfiguration.current
        // The check is strict, so a square screen gets the landscape layout.
        val isPortrait = configuration.screenWidthDp < configuration.screenHeightDp

        // BoxWithConstraints supplies maxWidth and maxHeight, so both layouts are sized against
        // the space this box actually has. The configuration fallbacks inside them apply only when
        // they are called without sizes.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(ZmTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            if (isPortrait) {
                PortraitContent(width = maxWidth, height = maxHeight)
            } else {
                LandscapeContent(width = maxWidth, height = maxHeight)
            }
            // The dialog is composed after the layout in the same Box, so it sits on top of
            // whichever layout is shown.
            val showSettingsDialog by controller.showSettingsDialog.collectAsStateWithLifecycle()
            if (showSettingsDialog) {
                SettingsDialog()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PortraitContent(width: Dp? = null, height: Dp? = null) {
        val titleBarHeight = videoEffectsTitleBarHeight()
        val previewTopPadding = 12.dp
        val screenWidth = width ?: LocalConfiguration.current.screenWidthDp.dp
        val screenHeight = height ?: LocalConfiguration.current.screenHeightDp.dp
        // The preview first spans the width minus 18dp margins on each side. With a 360x800dp box
        // and a 56dp title bar, the preview is 324x576dp. 576+56+12+18=662 exceeds 480, so the
        // height drops to 480-56-12-18=394dp and the width to 394*9/16≈221.6dp.
        var previewWidth = screenWidth - 18.dp * 2
        var previewHeight = previewWidth / WIDTH_SCALE
        // The title bar and the preview take at most 60% of the screen height.
        val maxTopHeight = screenHeight * 0.6f
        if (previewHeight + titleBarHeight + previewTopPadding + 18.dp > maxTopHeight) {
            previewHeight = maxTopHeight - titleBarHeight - previewTopPadding - 18.dp
            previewWidth = previewHeight * WIDTH_SCALE
        }
        // The peek height fills everything below the preview and its 18dp bottom margin, so the
        // collapsed sheet begins right under the preview. In the 360x800dp case that gives
        // 800-56-18-12-394=320dp, the remaining 40%. On a 360x1200dp box nothing is clamped and
        // the peek is 1200-56-18-12-576=538dp.
        val sheetPeekHeight = screenHeight - titleBarHeight - 18.dp - previewTopPadding - previewHeight

        BottomSheetScaffold(
            sheetContent = {
                childPages?.get(ZmVideoEffectsControlNavPage.CLASS_NAME)?.Content()
            },
            scaffoldState = rememberBottomSheetScaffoldState(),
            sheetPeekHeight = sheetPeekHeight,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetContainerColor = LocalThemeColors.current.background,
            sheetContentColor = Color.Transparent,
            sheetDragHandle = {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The handle is centered in a full-width Box. SettingsButton and EditButton
                    // align themselves to CenterStart and CenterEnd of that same Box through
                    // BoxScope, so all three share one row.
                    BottomSheetDefaults.DragHandle(
                        modifier = Modifier.align(Alignment.Center),
                        width = 32.dp,
                        height = 4.dp,
                        shape = RoundedCornerShape(100),
                        color = LocalThemeColors.current.dragHandle,
                    )
                    SettingsButton()
                    EditButton()
                }
            },
            sheetSwipeEnabled = true,
            containerColor = LocalThemeColors.current.surface,
            contentColor = Color.Transparent,
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                TitleBar()
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The preview uses the fixed size computed above and is centered horizontally,
                    // 12dp below the title bar.
                    EffectsPreview(
                        modifier = Modifier
                            .padding(top = previewTopPadding)
                            .width(previewWidth)
                            .height(previewHeight)
                            .align(Alignment.TopCenter),
                    )
                }
            }
        }
    }

    @Composable
    private fun LandscapeContent(width: Dp? = null, height: Dp? = null) {
        val titleBarHeight = videoEffectsTitleBarHeight()
        val screenWidth = width ?: LocalConfiguration.current.screenWidthDp.dp
        val screenHeight = height ?: LocalConfiguration.current.screenHeightDp.dp
        // The height is limited by the title bar and 18dp margins above and below. With an
        // 800x360dp box and a 56dp title bar: height 268dp, width ≈476.4dp. 476.4+30+18 exceeds
        // 400, so the width becomes 400-48=352dp and the height 352*9/16=198dp.
        var previewHeight = screenHeight - titleBarHeight - 18.dp * 2
        var previewWidth = previewHeight * HEIGHT_SCALE
        // The preview side takes at most half of the screen width.
        val maxPreviewSideWidth = screenWidth * 0.5f
        if (previewWidth + 30.dp + 18.dp > maxPreviewSideWidth) {
            previewWidth = maxPreviewSideWidth - 30.dp - 18.dp
            previewHeight = previewWidth / HEIGHT_SCALE
        }

        // Two halves of equal weight. The left half holds the title bar and preview; the right
        // half holds the buttons and the control nav page.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalThemeColors.current.surface),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
            ) {
                TitleBar()
                // The start/end padding of 30dp and 18dp here is the same 48dp subtracted in the
                // width clamp above, so the clamped preview fits inside this Box and is centered
                // within it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 30.dp, top = 18.dp, end = 18.dp, bottom = 18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    EffectsPreview(
                        modifier = Modifier
                            .width(previewWidth)
                            .height(previewHeight),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(LocalThemeColors.current.background),
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // This Box has no drag handle, so the two buttons sit alone at its start and
                    // end.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        SettingsButton()
                        EditButton()
                    }
                    // This is the same child page instance that the portrait layout places in its
                    // bottom sheet.
                    childPages?.get(ZmVideoEffectsControlNavPage.CLASS_NAME)?.Content()
                }
            }
        }
    }

    @Composable
    private fun TitleBar() {
        // A null titleResId gives an empty title. Back goes through the controller, while close
        // dismisses the host directly.
        val uiState by controller.homeUiState.collectAsStateWithLifecycle()
        val title = uiState.titleResId?.let { stringResource(it) } ?: ""
        VideoEffectsTitleBar(
            uiState.showBack,
            { controller.onBackClick() },
            uiState.showClose,
            title,
            { host.dismiss() },
        )
    }

    @Composable
    private fun EffectsPreview(modifier: Modifier = Modifier) {
        val uiState by controller.homeUiState.collectAsStateWithLifecycle()
        Box(modifier = modifier) {
            // The preview fills the size-constrained Box and gets the current rotation from the
            // orientation state.
            VideoEffectsPreview(Modifier.fillMaxSize(), uiState.previewInfo, orientation.value, 10)
        }
    }

    @Composable
    private fun BoxScope.SettingsButton() {
        // The current page comes from the control nav page's own controller in the DI container,
        // not from this page's controller. This makes button visibility follow what the child nav
        // page is showing.
        val currentPage by ZmVideoEffectsDiHolder.diContainer.controlNavPageController.currentPage
            .collectAsStateWithLifecycle()
        val settingItems by controller.settingItems.collectAsStateWithLifecycle()
        // The button shows only on the feature page and only when there is at least one setting.
        // Otherwise nothing is composed at its slot.
        if (currentPage == ZmVideoEffectsFeaturePage.CLASS_NAME && settingItems.isNotEmpty()) {
            ZmButton(
                modifier = Modifier.align(Alignment.CenterStart),
                style = ZmButtonStyle.Borderless,
                size = ZmButtonSize.Small,
                text = stringResource(R.string.zm_btn_settings),
                onClick = { controller.onSettingsClick() },
            )
        }
    }

    @Composable
    private fun BoxScope.EditButton() {
        val currentPage by ZmVideoEffectsDiHolder.diContainer.controlNavPageController.currentPage
            .collectAsStateWithLifecycle()
        val editable by controller.editState.editable.collectAsStateWithLifecycle()
        if (currentPage == ZmVideoEffectsFeaturePage.CLASS_NAME && editable) {
            // editing is collected only while the button is visible. The label switches between
            // Cancel and Edit, and both labels call the same onEditClick handler.
            val editing by controller.editState.editing.collectAsStateWithLifecycle()
            ZmButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                style = ZmButtonStyle.Borderless,
                size = ZmButtonSize.Small,
                text = stringResource(if (editing) R.string.zm_btn_cancel else R.string.zm_btn_edit),
                onClick = { controller.onEditClick() },
            )
        }
    }

    @Composable
    private fun SettingsDialog() {
        // This composable only runs while showSettingsDialog is true, so closing it calls
        // onSettingsDialogDismiss rather than hiding anything locally. The dialog goes away only
        // when that flow emits false.
        ZMFullScreenDialog(
            onClose = { controller.onSettingsDialogDismiss() },
            title = stringResource(R.string.zm_title_setting),
            closeText = stringResource(R.string.zm_btn_close),
        ) {
            val settingItems by controller.settingItems.collectAsStateWithLifecycle()
            val settingStates by controller.settingStates.collectAsStateWithLifecycle()
            LazyColumn {
                // Each setting gives one row with its name and a switch, followed by a full-width
                // divider. Items are keyed by position because no key is given.
                items(settingItems) { effectSetting ->
                    Column {
                        Row(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(effectSetting.nameResId),
                                modifier = Modifier.weight(1f),
                                color = LocalThemeColors.current.textPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp,
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            // A setting missing from settingStates shows as off. Toggling passes
                            // the setting to the controller and does not flip local state, so the
                            // switch changes only when settingStates emits a new map.
                            ZmSwitch(
                                settingStates[effectSetting] ?: false,
                                { controller.onSettingItemToggle(effectSetting) },
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = LocalThemeColors.current.divider,
                        )
                    }
                }
            }
        }
    }
}
