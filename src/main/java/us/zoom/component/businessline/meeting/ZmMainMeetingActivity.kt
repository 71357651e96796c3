/*
 * Hosts the meeting's Compose screen and keeps it in step with the meeting state read from
 * MeetingCore. onStart calls checkShowContent, which picks one of four screens: starting,
 * transparent, main content or error. Each screen sets a group of visibility flags and a window
 * style, and the composables read those flags. A UI switch or reload swaps the whole content for a
 * switching cover, rebuilds the pages, then lifts the cover after a minimum delay. Fold posture
 * and window size class are tracked, stored in state, and pushed to every page in composePages so
 * that rebuilt pages get the current values.
 */
package us.zoom.component.businessline.meeting

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import com.belrozo.videobox.MeetingSdkKeys
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingAlertPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletLayout
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.component.clientbase.uicore.activity.ZmBaseActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.corekit.capability.ipc.bridge.ZmThreadMode
import us.zoom.proguard.AppStateCenter
import us.zoom.proguard.ClosePageParam
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ConfigurationNotifier
import us.zoom.proguard.LoadingMessage
import us.zoom.proguard.LocalMeetingColors
import us.zoom.proguard.LocalMeetingContentState
import us.zoom.proguard.MeetingContentState
import us.zoom.proguard.MeetingCore
import us.zoom.proguard.MeetingLaunchState
import us.zoom.proguard.MeetingLeaveHelper
import us.zoom.proguard.MeetingLifecycleObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingReloadInfo
import us.zoom.proguard.MeetingTheme
import us.zoom.proguard.MeetingThemeVariant
import us.zoom.proguard.MeetingUiEvent
import us.zoom.proguard.MeetingUiSettings
import us.zoom.proguard.MeetingWindowLifecycleObserver
import us.zoom.proguard.PhoneLayout
import us.zoom.proguard.PipManager
import us.zoom.proguard.PipPermissionChecker
import us.zoom.proguard.PipPermissionHelper
import us.zoom.proguard.RequestCodeGenerator
import us.zoom.proguard.ScreenListenerHolder
import us.zoom.proguard.SecondaryScreenDetector
import us.zoom.proguard.SecondaryScreenPage
import us.zoom.proguard.UiSwitchInfo
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.MeetingMsgManager

/**
 * One visible instance is expected at a time. It is tracked in the companion's currentInstance,
 * and getActivity hides it once it is finishing or destroyed.
 */
@Suppress("DEPRECATION")
open class ZmMainMeetingActivity : ZmBaseActivity(), ZmPageHost {

    /**
     * This and the next two flags are always set together by showStarting, showMainContent,
     * showError and showTransparent. MainContainer reads them into a MeetingContentState.
     */
    private val mainContentVisible = mutableStateOf(false)
    private val startingVisible = mutableStateOf(false)
    private val errorVisible = mutableStateOf(false)
    /**
     * setContent reads this flag, so setting it true swaps the whole tree to SwitchingContent
     * until stopUISwitching's coroutine clears it.
     */
    private val switchingVisible = mutableStateOf(false)
    /**
     * Key used for every meeting-state read from MeetingCore's state store in this class.
     */
    private val meetingStateKey = MeetingSdkKeys.stateKeyOf(ZmMeetingSDKMgr)
    /**
     * Pending coroutine that hides the switching cover. beginUiSwitch cancels it so that a new
     * switch is not cut short by an older one.
     */
    private var uiSwitchJob: Job? = null
    /**
     * Wall-clock time when the current switch began. It is the start point for the minimum cover
     * duration.
     */
    private var startTimeMillis: Long = 0
    /**
     * Count of open UI-switch users. Only the move from 0 to 1 starts a switch, and only the move
     * from 1 down stops it.
     */
    private var usageCount = 0
    /**
     * True from onReloadRequested until onMeetingReadyAgain. While true, the usage counter can
     * neither start nor stop the switching cover.
     */
    private var isReloading = false
    /**
     * Holds either the pending conference switch or the reload info for the current switch.
     * SwitchingContent reads it, and it is cleared only after the cover is hidden.
     */
    private var switchState: UiSwitchInfo? = null
    /**
     * Set only by closeMyselfAndTermMeeting. It makes onDestroy terminate the meeting controller
     * once.
     */
    private var isClosingMyself = false
    private var phonePage: PhoneLayout? = null
    private var tabletLayout: ZmTabletLayout? = null
    private var secondaryPage: SecondaryScreenPage? = null
    private var popupPage: ZmMeetingPopupPage? = null
    private var alertPage: ZmMeetingAlertPage? = null
    /**
     * Every page built by createPages. Fold, size, activity-result and permission events fan out
     * to each of them.
     */
    private val composePages = mutableListOf<ZmAbsComposePage>()
    /**
     * Last fold mode sent to the pages. stopUISwitching replays it to rebuilt pages, and it is
     * null only before listenToFoldableEvents runs.
     */
    private val foldMode = mutableStateOf<ScreenFoldMode?>(null)
    private val screenSizeState = mutableStateOf<WindowSizeClass?>(null)

    /**
     * Maps the stored meeting state to a screen by comparing enum ordinals, so the order of
     * IZmMeetingState values matters.
     */
    fun checkShowContent() {
        Logger4.info("ZmMainMeetingActivity", "checkShowContent called")
        val state = MeetingCore.stateStore().getState(meetingStateKey)
        // Every state declared before Ready counts as still starting.
        if (state.ordinal < IZmMeetingState.Ready.ordinal) {
            showStarting()
            return
        }
        // Within Ready, the launch state can still finish the activity or keep it transparent.
        // Either choice skips the main content and the reload completion.
        if (state.ordinal == IZmMeetingState.Ready.ordinal) {
            // When this finishes the activity, the overridden finish also clears every page.
            if (MeetingLaunchState.shouldFinish()) {
                finish()
                return
            }
            if (MeetingLaunchState.isTransparent()) {
                showTransparent()
                return
            }
            showMainContent()
            // A reload that was waiting for Ready is completed here, which rebuilds the pages and
            // schedules hiding of the cover.
            if (switchState?.reloadInfo != null) {
                onMeetingReadyAgain()
                return
            }
            return
        }
        // Only Failed and Blocked show the error. Any other state after Ready leaves the current
        // screen unchanged.
        if (state.ordinal == IZmMeetingState.Failed.ordinal || state.ordinal == IZmMeetingState.Blocked.ordinal) {
            showError()
        }
    }

    /**
     * Shows the floating picture-in-picture window when the feature flag allows it. If the overlay
     * permission is missing, it requests the permission, and onActivityResult calls back here when
     * the permission comes back granted.
     */
    private fun checkShowPip() {
        Logger4.info("ZmMainMeetingActivity", "checkShowPip() called")
        if (!MeetingCore.services().featureFlags().current().isPipEnabled()) {
            return
        }
        val activity = this
        val permissionHelper = PipPermissionHelper
        // Requests with pipRequestCode so that onActivityResult can tell this result apart from
        // others.
        if (!permissionHelper.hasPermission(activity)) {
            permissionHelper.requestPermission(pipRequestCode, activity)
            return
        }
        // The isShowing check avoids showing the window a second time.
        if (!PipManager.controller().isShowing()) {
            PipManager.controller().show()
        }
    }

    /**
     * Forwards tap coordinates, in pixels within PageContent's box, to the main event target as a
     * ClickBlankArea event.
     */
    private fun handleBlankAreaClick(x: Float, y: Float) {
        Logger4.info("ZmMainMeetingActivity", "onClickBlankArea called, x=$x, y=$y")
        MeetingCore.eventDispatcher().dispatch(MeetingCore.mainTarget(), MeetingUiEvent.ClickBlankArea(x, y))
    }

    /**
     * Transparent mode gives a fully clear decor background, and the status bar appearance follows
     * the current night-mode bits. Opaque mode gives a black background with status bar appearance
     * set to not light.
     */
    private fun applyWindowStyle(asTransparent: Boolean) {
        if (asTransparent) {
            window?.decorView?.setBackgroundColor(0)
            // Masks uiMode with 48 and compares the result to 32. A match turns light status bar
            // appearance off.
            val isNightMode = (resources.configuration.uiMode and 48) == 32

            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isNightMode
        } else {
            // Used only by showMainContent, so only the main meeting screen is drawn over black.
            window?.decorView?.setBackgroundColor(Color.BLACK)

            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }

    /**
     * Begins a reload switch. It is ignored while another reload runs or while any usage holds a
     * switch open, so reloads never nest.
     */
    fun onReloadRequested(reloadInfo: MeetingReloadInfo) {
        // Example: with usageCount 1, a reload request returns here and nothing changes.
        if (isReloading || usageCount != 0) return

        switchState = UiSwitchInfo(reloadInfo = reloadInfo)
        beginUiSwitch()
        isReloading = true
    }

    /**
     * The first user (0 to 1) captures the session's pending switch and raises the cover. Later
     * users only increase the count.
     */
    fun incrementUsageCount() {
        // While a reload is running, the count still changes, but no new switch state replaces the
        // reload info.
        if (usageCount == 0 && !isReloading) {
            switchState = UiSwitchInfo(ZmMeetingSDKMgr.session().switchManager().pendingSwitch())
            beginUiSwitch()
        }
        usageCount++
    }

    /**
     * Only the last user (1 to 0) rebuilds the pages and schedules the cover to hide. No switch is
     * stopped during a reload.
     */
    fun decrementUsageCount() {
        // Example: counts 2 to 1 to 0 call stopUISwitching only on the second call.
        if (usageCount == 1 && !isReloading) {
            stopUISwitching()
        }
        usageCount--
    }

    /**
     * Ends a reload only if one is running, no usage holds the cover, and the meeting state is
     * exactly Ready. Otherwise it does nothing and waits for a later checkShowContent.
     */
    fun onMeetingReadyAgain() {
        if (!isReloading || usageCount != 0) return
        // Compares the state to Ready directly rather than by ordinal.
        if (MeetingCore.stateStore().getState(meetingStateKey) != IZmMeetingState.Ready) return

        stopUISwitching()
        isReloading = false
    }

    /**
     * Converts the current window bounds from pixels to dp with the display density and classifies
     * them. For example, 1080x2400 px at density 2.75 gives about 393x873 dp, which is a Compact
     * width and a Medium height class.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun computeWindowSize(): WindowSizeClass {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        val bounds = metrics.bounds
        return WindowSizeClass.calculateFromSize(DpSize((bounds.width() / density).dp, (bounds.height() / density).dp))
    }

    /**
     * Rebuilds all five pages with fresh configs from MeetingCore and records each one both in
     * composePages and in its own field. Callers must push fold and size state afterwards, because
     * new pages start without it.
     */
    private fun createPages() {
        Logger4.info("ZmMainMeetingActivity", "createPages called")
        // Clearing first keeps a rebuild from leaving old pages in the broadcast list.
        composePages.clear()
        val phone = PhoneLayout(MeetingCore.services().pageConfigs().phone(), this, null)
        composePages.add(phone)
        phonePage = phone

        val tablet = ZmTabletLayout(MeetingCore.services().pageConfigs().tablet(), this, null)
        composePages.add(tablet)
        tabletLayout = tablet

        val secondary = SecondaryScreenPage(MeetingCore.services().pageConfigs().secondary(), this, null)
        composePages.add(secondary)
        secondaryPage = secondary

        val popup = ZmMeetingPopupPage(MeetingCore.services().pageConfigs().popup(), this, null)
        composePages.add(popup)
        popupPage = popup

        val alert = ZmMeetingAlertPage(MeetingCore.services().pageConfigs().alert(), this, null)
        composePages.add(alert)
        alertPage = alert
    }

    private fun canLeaveOnBack(): Boolean {
        return MeetingUiSettings.options().canCloseByBack()
    }

    private fun shouldLeaveOnDestroy(): Boolean {
        return MeetingUiSettings.options().leaveMeetingWhenDestroyed()
    }

    /**
     * Pushes Flat right away so the pages have a mode before any window info arrives. It then
     * follows posture changes while the activity is at least started.
     */
    private fun listenToFoldableEvents() {
        Logger4.info("ZmMainMeetingActivity", "listenToFoldableEvents called")
        val defState = ScreenFoldMode.Flat
        // The default applies before any window info arrives.
        foldMode.value = defState
        composePages.forEach { it.onScreenFoldModeChanged(defState) }

        lifecycleScope.launch {
            // Collection stops on stop and restarts on start, so at most one collector runs at a
            // time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val info = WindowInfoTracker.getOrCreate(this@ZmMainMeetingActivity)
                    .windowLayoutInfo(this@ZmMainMeetingActivity)
                // Only the first FoldingFeature counts. No feature, or an unmatched state and
                // orientation pair, maps to null.
                val asUi = info.map { layoutInfo ->
                    val onlyFold = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().getOrNull(0)
                        ?: return@map null
                    // A half-opened horizontal hinge maps to Tabletop, and a half-opened vertical
                    // hinge maps to Book.
                    when {
                        onlyFold.state == FoldingFeature.State.HALF_OPENED &&
                            onlyFold.orientation == FoldingFeature.Orientation.HORIZONTAL -> ScreenFoldMode.Tabletop
                        onlyFold.state == FoldingFeature.State.HALF_OPENED &&
                            onlyFold.orientation == FoldingFeature.Orientation.VERTICAL -> ScreenFoldMode.Book

                        // Any flat hinge maps to Flat whatever its orientation.
                        onlyFold.state == FoldingFeature.State.FLAT -> ScreenFoldMode.Flat

                        else -> null
                    }
                }.distinctUntilChanged()
                // A null mode is skipped, so the last known mode stays in place when the fold
                // feature disappears.
                asUi.collect { mode ->
                    if (mode != null) {
                        foldMode.value = mode
                        composePages.forEach { it.onScreenFoldModeChanged(mode) }
                    }
                }
            }
        }
    }

    /**
     * Sets the initial size class. It then attaches an empty child View to the decor view only to
     * receive its configuration callbacks, and re-classifies the window on each one.
     */
    private fun listenToScreenSizeEvents() {
        Logger4.info("ZmMainMeetingActivity", "listenToScreenSizeEvents called")
        val initState = computeWindowSize()
        screenSizeState.value = initState
        composePages.forEach { it.onWindowSizeChanged(initState) }
        // The added View has no content of its own and is used only for its onConfigurationChanged
        // callback.
        val activity = this@ZmMainMeetingActivity
        (window?.decorView as? ViewGroup)?.addView(object : View(activity) {
            override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                val newState = computeWindowSize()
                // Pages are notified only when the size class actually changes. Example: a
                // rotation that keeps both width and height classes the same sends nothing.
                if (screenSizeState.value != newState) {
                    screenSizeState.value = newState
                    composePages.forEach { it.onWindowSizeChanged(newState) }
                }
            }
        })
    }

    /**
     * showError, showMainContent, showStarting and showTransparent each set the three content
     * flags to one exclusive pattern, with at most one flag true.
     */
    private fun showError() {
        Logger4.info("ZmMainMeetingActivity", "showError called")
        applyWindowStyle(true)
        errorVisible.value = true
        mainContentVisible.value = false
        startingVisible.value = false
    }

    /**
     * Opens ZmBLLeavingActivity with the show-leaving action. Callers call finish just before
     * this.
     */
    private fun showLeavingBar() {
        Logger4.info("ZmMainMeetingActivity", "showLeavingBar called")
        ZmBLLeavingActivity.show(this, "action_show_leaving")
    }

    private fun showMainContent() {
        Logger4.info("ZmMainMeetingActivity", "showMainContent called")
        applyWindowStyle(false)
        startingVisible.value = false
        errorVisible.value = false
        mainContentVisible.value = true
    }

    /**
     * Broadcasts the show-proper activity action on the main thread through the messaging bridge.
     * Nothing is sent when the bridge is null.
     */
    private fun sendShowProperPtAction() {
        MeetingUiSettings.messaging().bridge()?.send(IZmBusinessLine.Meeting.ordinal,
            "Meeting_Broadcast_ACTION_SHOW_PROPER_PT_ACTIVITY",
            IZmPTAwareMessage.ACTION_SHOW_PROPER_PT_ACTIVITY.ordinal,
            null,
            true,
            ZmThreadMode.Main
        )
    }

    private fun showStarting() {
        Logger4.info("ZmMainMeetingActivity", "showStarting called")
        applyWindowStyle(true)
        mainContentVisible.value = false
        errorVisible.value = false
        startingVisible.value = true
    }

    private fun showTransparent() {
        Logger4.info("ZmMainMeetingActivity", "showTransparent called")
        applyWindowStyle(true)
        mainContentVisible.value = false
        errorVisible.value = false
        startingVisible.value = false
    }

    /**
     * Cancels any pending hide and clears every page's UI before raising the cover. The start time
     * is recorded for the minimum-duration check in stopUISwitching.
     */
    private fun beginUiSwitch() {
        // Without this cancel, an earlier stop's coroutine could hide the new cover early and
        // clear its switchState.
        uiSwitchJob?.cancel()
        clearMainUI()
        switchingVisible.value = true
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Rebuilds the pages, replays the stored fold mode and size class to them, then hides the
     * cover once it has been shown for at least switchDelayMillis.
     */
    private fun stopUISwitching() {
        createPages()
        // New pages miss the earlier fold and size broadcasts, so the last values are pushed here.
        foldMode.value?.let { mode -> composePages.forEach { it.onScreenFoldModeChanged(mode) } }
        screenSizeState.value?.let { size -> composePages.forEach { it.onWindowSizeChanged(size) } }
        // The job runs in lifecycleScope, so destroying the activity cancels it before the flags
        // reset.
        uiSwitchJob = lifecycleScope.launch {
            // keep the switching UI visible for at least switchDelayMillis
            val elapsed = (System.currentTimeMillis()) - startTimeMillis
            // Example: with a 2500 ms minimum, a stop 1000 ms after the start waits 1500 ms more.
            // A stop after 3000 ms hides the cover at once.
            if (elapsed < switchDelayMillis) {
                delay((switchDelayMillis) - elapsed)
            }
            // Hiding the cover puts MainContainer back into composition. switchState is cleared
            // after that.
            switchingVisible.value = false
            uiSwitchJob = null
            switchState = null
        }
    }

    /**
     * Safe-call on each field, because a page field may still be null when this runs.
     */
    private fun clearMainUI() {
        Logger4.info("ZmMainMeetingActivity", "clearMainUI called")
        phonePage?.clear()
        tabletLayout?.clear()
        secondaryPage?.clear()
        popupPage?.clear()
        alertPage?.clear()
    }

    /**
     * Wraps the three visibility flags in a MeetingContentState for the content below. When the
     * secondary-screen flag is on and the detector reports a secondary screen, the secondary page
     * is shown instead of the meeting content.
     */
    @Composable
    private fun MainContainer() {
        val contentState = MeetingContentState(
            mainContentVisible.value,
            startingVisible.value,
            errorVisible.value
        )
        CompositionLocalProvider(LocalMeetingContentState provides contentState) {
            if (MeetingCore.services().featureFlags().current().isSecondaryScreenEnabled()) {
                if (SecondaryScreenDetector.isSecondaryScreen()) {
                    SecondaryScreenContent()
                } else {
                    MeetingContent()
                }
            } else {
                MeetingContent()
            }
        }
    }

    /**
     * Main pages are drawn inside safe-drawing insets only while showMain is true. The overlay
     * theme group is composed after them, with the connecting message, an optional background fill
     * and the popup and alert pages.
     */
    @Composable
    private fun MeetingContent() {
        MeetingTheme(MeetingThemeVariant.Main) {
            if (LocalMeetingContentState.current.showMain) {
                Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
                    PageContent()
                }
            }
        }
        MeetingTheme(MeetingThemeVariant.Overlay) {
            if (LocalMeetingContentState.current.showConnecting) {
                LoadingMessage(stringResource(R.string.zm_msg_connecting_786528))
            }
            if (LocalMeetingContentState.current.showBackground) {
                Box(modifier = Modifier.fillMaxSize().background(LocalMeetingColors.current.background))
            }
            // Popup and alert are composed whatever the content flags say.
            popupPage?.MainPage()
            alertPage?.MainPage()
        }
    }

    @Composable
    private fun SecondaryScreenContent() {
        MeetingTheme(MeetingThemeVariant.Main) {
            secondaryPage?.MainPage()
        }
    }

    /**
     * Draws the full-screen switching cover. Its flags come from the conference instance types
     * remembered when the cover first enters composition.
     */
    @Composable
    private fun SwitchingContent() {
        // Both pairs are remembered, so later changes to switchState do not alter a cover that is
        // already shown.
        MeetingTheme(MeetingThemeVariant.Main) {
            // conference instance types before and after the switch, -1 when unknown
            val confInstTypes = remember {
                val pending = switchState?.pendingState
                if (pending != null) {
                    Pair(pending.from.confInstType, pending.to.confInstType)
                } else {
                    Pair(-1, -1)
                }
            }
            val reloadInfo = remember { switchState?.reloadInfo }
            val (fromType, toType) = confInstTypes
            // Example: a switch from type 5 to type 5 passes true, true, true, false, false. The
            // last flag is true only for a reload.
            SwitchingConfCover(
                Modifier.fillMaxSize(),
                fromType == 5 || fromType == 7 || fromType == 4,
                toType == 5 && fromType == 5,
                toType == 5 || fromType == 5,
                toType == 7 || fromType == 7,
                toType == 4 || fromType == 4,
                reloadInfo != null
            )
        }
    }

    /**
     * Chooses the phone or tablet page once per entry into composition. The whole area forwards
     * taps to handleBlankAreaClick.
     */
    @Composable
    private fun PageContent() {
        val mode = remember { MeetingCore.uiMode() }
        Box(
            modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                detectTapGestures(onTap = { offset -> handleBlankAreaClick(offset.x, offset.y) })
            }
        ) {
            // Any other UI mode shows an empty box.
            if (mode == ZmMeetingUIMode.PHONE) {
                phonePage?.MainPage()
            } else if (mode == ZmMeetingUIMode.TABLET) {
                tabletLayout?.MainPage()
            }
        }
    }

    /**
     * Finishes the activity and flags onDestroy to terminate the meeting. The leaving bar is then
     * opened.
     */
    fun closeMyselfAndTermMeeting() {
        Logger4.info("ZmMainMeetingActivity", "closeMyselfAndTermMeeting called")
        isClosingMyself = true
        finish()
        showLeavingBar()
    }

    /**
     * Only a ClosePageParam is acted on. Leave finishes the activity and shows the leaving bar.
     * Minimize finishes it, shows picture-in-picture and broadcasts the show-proper action. Any
     * other value is ignored.
     */
    override fun requestClosePage(param: Any?) {
        val holder = param as? ClosePageParam
        if (holder != null) {
            if (holder.isLeave()) {
                finish()
                showLeavingBar()
            } else if (holder.isMinimize()) {
                finish()
                checkShowPip()
                sendShowProperPtAction()
            }
        }
    }

    /**
     * Runs once: later calls while finishing or destroyed are ignored. Pages are cleared before
     * the base finish, and the exit transition is turned off with zero animations.
     */
    override fun finish() {
        if (!isFinishing && !isDestroyed) {
            clearMainUI()
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun getAttachedActivity(): FragmentActivity {
        return this
    }

    /**
     * Passes each result to the core dispatcher and every page. It retries picture-in-picture when
     * its own request code returns with the permission granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MeetingCore.resultDispatcher().onActivityResult(requestCode, resultCode, data)
        composePages.forEach { it.onActivityResult(requestCode, resultCode, data) }
        if (requestCode == pipRequestCode && PipPermissionChecker.isGranted(this)) {
            checkShowPip()
        }
    }

    /**
     * The base back handling is not called, so only the branches below decide whether the activity
     * closes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Logger4.info("ZmMainMeetingActivity", "onBackPressed called")
        // When the settings forbid closing by back, the key press is consumed and nothing else
        // happens.
        if (!canLeaveOnBack()) {
            Logger4.info("ZmMainMeetingActivity", "onBackPressed called, can't close UI by pressing back")
            return
        }
        // In Ready the meeting keeps running and the UI moves to picture-in-picture. In any other
        // state the meeting is left first.
        if (MeetingCore.stateStore().getState(meetingStateKey) == IZmMeetingState.Ready) {
            finish()
            checkShowPip()
            sendShowProperPtAction()
            return
        }
        MeetingLeaveHelper.leave()
        finish()
        showLeavingBar()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConfigurationNotifier.notifyChanged()
    }

    /**
     * Order matters here. The pages must exist before the fold and size listeners push their first
     * values to them, and before setContent composes them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger4.info("ZmMainMeetingActivity", "onCreate called")
        super.onCreate(savedInstanceState)
        // A second instance is only logged. currentInstance is still overwritten with the newest
        // one.
        if (Companion.getActivity() != null) {
            Logger4.warn("ZmMainMeetingActivity", "warning, duplicate ZmMainMeetingActivity instance!")
        }
        currentInstance = this
        applyWindowStyle(true)
        // Sets orientation to the fixed value 4.
        requestedOrientation = 4
        createPages()
        listenToFoldableEvents()
        listenToScreenSizeEvents()
        registerLifecycleObservers()
        // The whole tree toggles between the switching cover and the normal container on
        // switchingVisible.
        setContent {
            if (switchingVisible.value) {
                SwitchingContent()
            } else {
                MainContainer()
            }
        }
    }

    /**
     * Terminates the meeting only for a self-close, and leaves it when the settings require that.
     * It also releases the static reference and the message manager that onStart initializes.
     */
    override fun onDestroy() {
        Logger4.info("ZmMainMeetingActivity", "onDestroy called")
        super.onDestroy()
        if (isClosingMyself) {
            MeetingCore.meetingController().terminate(true)
            isClosingMyself = false
        }
        ScreenListenerHolder.setListener(null)
        if (shouldLeaveOnDestroy()) {
            Logger4.info("ZmMainMeetingActivity", "onDestroy called, leaveMeetingWhenDestroyed==true")
            MeetingLeaveHelper.leave()
        }
        // Clears the reference only if it still points here, so a newer instance created meanwhile
        // stays registered.
        if (currentInstance === this) {
            currentInstance = null
        }
        MeetingMsgManager.getInstance().unInitialize()
    }

    override fun onPause() {
        Logger4.info("ZmMainMeetingActivity", "onPause called")
        super.onPause()
    }

    /**
     * Forwards each permission result to the core dispatcher and then to every page.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MeetingCore.resultDispatcher().onRequestPermissionsResult(requestCode, permissions, grantResults)
        composePages.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        Logger4.info("ZmMainMeetingActivity", "onResume called")
        super.onResume()
    }

    /**
     * Each start marks the app active, hides picture-in-picture and re-evaluates which screen to
     * show. It also registers the activity with the host tracker and initializes the message
     * manager.
     */
    override fun onStart() {
        Logger4.info("ZmMainMeetingActivity", "onStart called")
        super.onStart()
        AppStateCenter.appState().notifyAppActive()
        PipManager.controller().hide()
        checkShowContent()
        MeetingCore.services().activityHost().tracker().onActivityStarted(this)
        MeetingMsgManager.getInstance().initialize()
    }

    override fun onStop() {
        Logger4.info("ZmMainMeetingActivity", "onStop called")
        super.onStop()
        AppStateCenter.appState().notifyAppInactive()
    }

    private fun registerLifecycleObservers() {
        lifecycle.addObserver(MeetingLifecycleObserver())
        lifecycle.addObserver(MeetingWindowLifecycleObserver())
    }

    /**
     * Companion state lives for the whole process and is shared by all instances.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        private const val logTag = "ZmMainMeetingActivity"
        /**
         * Written in onCreate and cleared in onDestroy. Read it through getActivity.
         */
        private var currentInstance: ZmMainMeetingActivity? = null
        /**
         * Assigned once when the companion initializes, so every instance uses the same code for
         * the overlay permission request.
         */
        private val pipRequestCode: Int = RequestCodeGenerator.next()
        /**
         * Minimum time, in milliseconds, that the switching cover stays visible.
         */
        private const val switchDelayMillis: Long = 2500

        /**
         * Returns null when there is no instance or when the stored one is finishing or destroyed,
         * so callers never get an activity on its way out.
         */
        fun getActivity(): ZmMainMeetingActivity? {
            val activity = currentInstance
            return if (activity == null || activity.isFinishing || activity.isDestroyed) {
                null
            } else {
                activity
            }
        }
    }
}
