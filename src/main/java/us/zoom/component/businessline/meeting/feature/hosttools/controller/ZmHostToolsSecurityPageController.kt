/*
 * Builds the security page state for host tools and keeps it current: a list of slider items and
 * an optional risk-detection item, each published through a read-only StateFlow. onPrepare fills
 * both flows and then registers two listeners, and onClear unregisters them, so the two calls are
 * expected to come in pairs. Conference status and batch user events rebuild the list, while the
 * deepfake sink refreshes only the risk item. Each slider callback sends the opposite of its
 * current value, and the three list toggles then rebuild the list at once.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDeepfakeUniversalUiSink
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AiInterpreterHomeConfigItem as CaptionItem
import us.zoom.proguard.ConfComponent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfSettings
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DeepfakeItem
import us.zoom.proguard.DeepfakeUiObserver
import us.zoom.proguard.EventBus
import us.zoom.proguard.FeatureFlags
import us.zoom.proguard.HostHelper
import us.zoom.proguard.HostToolsPageModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.SliderSettingItem
import us.zoom.proguard.ShareUrlProvider
import us.zoom.videomeetings.R

class ZmHostToolsSecurityPageController(
    private val parentController: HostToolsPageModel,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appContext: Context,
    private val mainScope: CoroutineScope
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmHostToolsSecurityPageController"
    }

    /**
     * Resolved through the service locator on every access instead of being stored, so each read
     * uses whatever component the locator returns at that moment.
     */
    private val confController: ConfComponent
        get() = AiInterpreterServiceLocator.components().confComponent()

    /**
     * Starts empty until onPrepare runs; refreshItems replaces the whole list each time rather
     * than mutating it, so collectors receive a new list.
     */
    private val _itemsFlow = MutableStateFlow<List<CaptionItem>>(emptyList())
    val itemsFlow: StateFlow<List<CaptionItem>> = _itemsFlow.asStateFlow()

    /**
     * Null hides the row: the gate fails, restricted mode is on, no toggle status exists, or the
     * status is not visible.
     */
    private val _riskDetectionFlow = MutableStateFlow<DeepfakeItem?>(null)
    val riskDetectionFlow: StateFlow<DeepfakeItem?> = _riskDetectionFlow.asStateFlow()

    override fun getContext(): Context {
        return appContext
    }

    /**
     * Both flows are filled before the listeners are registered, so the page has state even if no
     * event ever arrives.
     */
    override fun onPrepare() {
        refreshItems()
        updateDeepfakeItem()
        ZmDeepfakeUniversalUiSink.observe(deepfakeListener)
        sdk.getConfStatusEvents().observe(confStatusListener)
    }

    /**
     * The lazy delegates hand out one instance each, so these are the same objects onPrepare
     * registered.
     */
    override fun onClear() {
        sdk.getConfStatusEvents().unobserve(confStatusListener)
        ZmDeepfakeUniversalUiSink.unobserve(deepfakeListener)
    }

    fun navigateBack() {
        parentController.backToMainPage()
    }

    private fun updateDeepfakeItem() {
        // Same gate as refreshItems; when it fails the item is null even if a toggle status
        // exists.
        _riskDetectionFlow.value = if (FeatureFlags.isHostToolsPageEnabled() && !HostHelper.isRestrictedMode()) {
            getDeepfakeRiskDetectionItem()
        } else {
            null
        }
    }

    private fun refreshItems() {
        val list = ArrayList<CaptionItem>()
        // When the gate fails an empty list is still published, which clears all rows. When it
        // passes, the lock item is always added, so the list holds one to three items in this
        // order.
        if (FeatureFlags.isHostToolsPageEnabled() && !HostHelper.isRestrictedMode()) {
            // Lock meeting
            list.add(getLockMeetingItem())
            // Enable waiting room (may be null)
            getWaitingRoomItem()?.let { list.add(it) }
            // Hide profile pictures (may be null)
            getHideProfilePicturesItem()?.let { list.add(it) }
        }
        _itemsFlow.value = list
    }

    /**
     * NONE skips synchronization, so the first access (in onPrepare) is expected on the same
     * thread as later use.
     */
    private val deepfakeListener by lazy(LazyThreadSafetyMode.NONE) {
        object : DeepfakeUiObserver {
            override fun onDeepfakeToggleStatusUpdated() {
                Logger4.d(TAG, "[OnDeepfakeToggleStatusUpdated]")
                updateDeepfakeItem()
            }
        }
    }

    private val confStatusListener by lazy(LazyThreadSafetyMode.NONE) {
        object : ConfStatusListener {
            override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
                Logger4.d(TAG, "[OnConfStatusChanged] cmd=$cmd, ret=$ret")
                when (cmd) {
                    // Only these command codes rebuild the list; any other code is just logged.
                    3, 170, 154 -> refreshItems()
                    else -> Logger4.d(TAG, "[OnConfStatusChanged] unhandled cmd=$cmd, ret=$ret")
                }
            }

            override fun OnBatchUserStatusChanged(
                confInstInfo: ConfInstInfo2,
                userCMD: Int,
                userIDArray: LongArray,
                uniqueUserIDArray: LongArray,
                userActionArray: IntArray,
                isMyselfArray: BooleanArray,
            ) {
                Logger4.d(TAG, "[OnBatchUserStatusChanged] userCMD=$userCMD, userCount=${userIDArray.size}")
                // Only this user command rebuilds; the arrays are used for nothing but the logged
                // count.
                if (userCMD == 5) {
                    refreshItems()
                }
            }
        }
    }

    /**
     * Does not refresh by itself; the risk item changes only when the sink calls
     * onDeepfakeToggleStatusUpdated. Example: currentValue true leads to
     * setRiskDetectionEnabled(false).
     */
    private fun onToggleDeepfakeRiskDetection(currentValue: Boolean) {
        Logger4.d(TAG, "[onToggleDeepfakeRiskDetection] currentValue=$currentValue")
        confController.di.deepfakeActions().setRiskDetectionEnabled(!currentValue)
    }

    private fun onToggleEnableWaitingRoom(currentValue: Boolean) {
        val ti = sdk.getConfContext()
        val handle = ti.defaultConfInst()
        // The result is only logged; the list is rebuilt either way, so the slider shows whatever
        // isWaitingRoomEnabled reports afterwards.
        val result = ti.settings().setWaitingRoomEnabled(handle, !currentValue)
        Logger4.d(TAG, "[onToggleEnableWaitingRoom] currentValue=$currentValue, result=$result")
        refreshItems()
    }

    private fun onToggleHideProfilePictures(currentValue: Boolean) {
        val ti = sdk.getConfContext()
        val handle = ti.defaultConfInst()
        // The slider value is the negation of isShowingProfilePictures, so currentValue true
        // (pictures hidden) sends 152 and false sends 153.
        val cmd = if (currentValue) 152 else 153
        val result = ti.settings().sendConfCommand(handle, cmd)
        Logger4.d(TAG, "[onToggleHideProfilePictures] currentValue=$currentValue, cmd=$cmd, result=$result")
        refreshItems()
    }

    private fun onToggleLockMeeting(currentValue: Boolean) {
        val ti = sdk.getConfContext()
        val handle = ti.defaultConfInst()
        // currentValue mirrors isMeetingLocked: true sends 74, false sends 73, and the rebuilt
        // list then reads the lock state again.
        val cmd = if (currentValue) 74 else 73
        val result = ti.settings().sendConfCommand(handle, cmd)
        Logger4.d(TAG, "[onToggleLockMeeting] currentValue=$currentValue, cmd=$cmd, result=$result")
        refreshItems()
    }

    private fun getDeepfakeRiskDetectionItem(): DeepfakeItem? {
        // A missing status is logged as an error and hides the item.
        val status = confController.di.deepfakeState().toggleStatus() ?: run {
            Logger4.e(TAG, "[getDeepfakeRiskDetectionItem] status is null")
            return null
        }
        val isVisible = status.isVisible
        val isEnabled = status.isEnabled
        val isChecked = status.isOn
        Logger4.i(TAG, "[getDeepfakeRiskDetectionItem] isVisible:$isVisible, isEnabled:$isEnabled, isChecked:$isChecked")
        // An invisible status hides the item whatever its enabled or checked state; a visible but
        // disabled status still yields an item with isEnable false.
        if (!isVisible) {
            return null
        }
        return DeepfakeItem(
            shareEvent = SliderSettingItem(
                textId = R.string.zm_host_tools_enable_deepfake_risk_detection_1099473,
                isEnable = isEnabled,
                slideValue = isChecked,
                onSlideChanged = ::onToggleDeepfakeRiskDetection
            ),
            eventBusResId = R.string.zm_host_tools_deepfake_caption_1099473,
            headerResId = R.string.zm_host_tools_enable_deepfake_risk_detection_description_prefix_1099473,
            labelResId = R.string.zm_host_tools_enable_deepfake_risk_detection_description_1099473,
            onLinkClick = { context: Context ->
                AiInterpreterServiceLocator.components().confComponent().di.deepfakeActions()
                    .openLearnMore(context)
            }
        )
    }

    private fun getHideProfilePicturesItem(): CaptionItem? {
        val ti = sdk.getConfContext()
        val handle = ti.defaultConfInst()
        val hostResolver = HostHelper
        // Either check hides the row; because || short-circuits, blocksProfilePictureOption is not
        // called when the provider already disables the option.
        return if (ti.shareUrlProvider().isProfilePictureOptionDisabled(handle) ||
            hostResolver.blocksProfilePictureOption(handle)
        ) {
            null
        } else {
            // Inverted value: when isShowingProfilePictures is true the slider is off.
            SliderSettingItem(
                textId = R.string.zm_btn_hide_profile_pictures_200528,
                slideValue = !ti.confStatus().isShowingProfilePictures(handle),
                onSlideChanged = ::onToggleHideProfilePictures
            )
        }
    }

    private fun getLockMeetingItem(): CaptionItem {
        val ti = sdk.getConfContext()
        val handle = ti.defaultConfInst()
        val dataBundle = ti.confStatus()
        return SliderSettingItem(
            textId = if (AiFeatureConfig.isWebinar()) {
                R.string.zm_mi_lock_webinar_18265
            } else {
                R.string.zm_mi_lock_meeting
            },
            slideValue = dataBundle.isMeetingLocked(handle),
            onSlideChanged = ::onToggleLockMeeting
        )
    }

    private fun getWaitingRoomItem(): CaptionItem? {
        val ti = sdk.getConfContext()
        val handle = ti.defaultConfInst()
        val auth: ShareUrlProvider = ti.shareUrlProvider()
        // This local shadows the confController property and holds the ConfSettings from the
        // conference context, not the locator component.
        val confController: ConfSettings = ti.settings()
        val requireAuthentication = auth.isWaitingRoomSupported(handle)
        // If unsupported, the row is omitted; if supported but the option is locked, it still
        // shows, with isEnable false.
        if (!requireAuthentication) {
            return null
        }
        return SliderSettingItem(
            textId = R.string.zm_lbl_in_meeting_settings_enable_waiting_room_150183,
            isEnable = !confController.isWaitingRoomOptionLocked(handle),
            slideValue = confController.isWaitingRoomEnabled(handle),
            onSlideChanged = ::onToggleEnableWaitingRoom
        )
    }
}
