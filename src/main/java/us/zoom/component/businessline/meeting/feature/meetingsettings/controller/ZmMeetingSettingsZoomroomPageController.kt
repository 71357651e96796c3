/*
 * Builds the setting rows for a room pairing page from stored int and boolean policies and
 * publishes them through a state flow for the compose UI to observe. onPrepare fills the list
 * first. Each toggle or selection handler then writes a policy value and rebuilds the whole list
 * through refreshItems, so what the rows show comes from stored policy rather than from local
 * fields. Auto detection and pair icon changes are also passed to the parent's zoomroom settings;
 * when that call is missing or returns anything other than true, an event is sent on the event bus
 * instead. Permission requests leave as one-shot events on eventFlow and come back through
 * handleRequestPermissionResult.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context
import com.belrozo.videobox.util.ZMPolicyDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.CheckboxSettingItem
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.NavigationSettingItem
import us.zoom.proguard.ParentController
import us.zoom.proguard.PermissionCodes
import us.zoom.proguard.PermissionSettingItem
import us.zoom.proguard.PermissionUtils
import us.zoom.proguard.SliderSettingItem
import us.zoom.proguard.UrlOpener
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZoomroomSettingsEvent
import us.zoom.videomeetings.R

/**
 * Page controller that turns policy values into setting rows and routes row callbacks back into
 * policy writes and parent controller calls.
 */
public class ZmMeetingSettingsZoomroomPageController(
    private val parentCtrl: ParentController,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : ZmAbsComposePageController() {
    
    companion object {
        private const val TAG = "ZmMeetingSettingsZoomroomPageController"
        /**
         * Set once when the companion initializes and shared by every instance, so
         * handleRequestPermissionResult can tell this page's result from others.
         */
        private val PERMISSION_REQUEST_CODE: Int = PermissionCodes.newRequestCode()
    }
    
    /**
     * Replaced wholesale on each rebuild and never edited in place; starts empty until onPrepare
     * runs.
     */
    private val items = MutableStateFlow<List<AiInterpreterHomeConfigItem>>(emptyList())
    public val itemsFlow: StateFlow<List<AiInterpreterHomeConfigItem>> = items
    
    /**
     * No replay or buffer, so an event emitted while nothing collects eventFlow is dropped.
     */
    private val eventChannel = MutableSharedFlow<ZoomroomSettingsEvent>()
    public val eventFlow: SharedFlow<ZoomroomSettingsEvent> = eventChannel
    
    public override fun getContext(): Context {
        return appCtx
    }
    
    public override fun onPrepare() {
        super.onPrepare()
        items.value = buildItems()
    }
    
    public override fun onClear() {
        super.onClear()
    }
    
    /**
     * Row order is fixed: auto detection, the permission row (only while the permission is
     * missing), the pair icon section (only when the settings API chain is non-null), then
     * connection behavior.
     */
    private fun buildItems(): List<AiInterpreterHomeConfigItem> {
        val result = mutableListOf<AiInterpreterHomeConfigItem>()
        
        getAutoDetectionItem()?.let { result.add(it) }
        
        getExtraItem()?.let { result.add(it) }
        
        getPairItems()?.let { result.addAll(it) }
        
        getDeviceConnectionBehaviorItem()?.let { result.add(it) }
        
        return result
    }
    
    /**
     * A failed query counts as off, the same as a stored zero.
     */
    private fun getAutoDetectionItem(): AiInterpreterHomeConfigItem? {
        // Policy 102: nearby auto detection (non-zero = on)
        val isAutoDetectionEnabled = ZMPolicyDataHelper.getInstance().queryIntPolicy(102)
        val isDetectionOn = isAutoDetectionEnabled.isSuccess && isAutoDetectionEnabled.result != 0
        
        return SliderSettingItem(
            textId = R.string.zm_meeting_setting_nearby_auto_detection_1068669,
            descriptionId = R.string.zm_meeting_setting_nearby_auto_detection_low_des_1068669,
            slideValue = isDetectionOn,
            onSlideChanged = ::onToggleAutoDetection
        )
    }
    
    private fun onToggleAutoDetection(isOpened: Boolean) {
        // The callback value is treated as the state before the tap, so the new state is its
        // inverse: isOpened true stores 0 and isOpened false stores 1.
        val detectionOn = !isOpened
        
        if (!isOpened) {
            val hasPermission = PermissionUtils.isPermissionGranted(getContext())
            if (!hasPermission) {
                // The request is only announced here. The policy write and pairing update below
                // still run without waiting for the user's answer.
                getActiveScope().launch {
                    eventChannel.emit(ZoomroomSettingsEvent.RequestPermission(PERMISSION_REQUEST_CODE))
                }
            }
        }
        
        ZMPolicyDataHelper.getInstance().setIntPolicy(102, if (detectionOn) 1 else 0)
        refreshItems()
        
        // This refreshes the rows again whether or not the parent handles the change.
        applyPairingSetting(detectionOn)
    }
    
    /**
     * The row disappears on the next rebuild once the permission is granted.
     */
    private fun getExtraItem(): AiInterpreterHomeConfigItem? {
        val hasPermission = PermissionUtils.isPermissionGranted(getContext())
        return if (hasPermission) {
            null
        } else {
            PermissionSettingItem({ context -> openPermissionSettings(context) })
        }
    }
    
    private fun openPermissionSettings(context: Context) {
        UrlOpener.open(context)
    }
    
    public fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        Logger4.e(TAG, "handleRequestPermissionResult requestCode=[$requestCode], permissions=[${permissions.contentToString()}], grantResults=[${grantResults.contentToString()}]")
        
        // Returns true for this page's own request code and false for any other code. Pairing is
        // re-applied as enabled only if the permission is now granted.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If the permission is still denied, the rows and pairing state stay as they are, and
            // the permission row remains.
            if (PermissionUtils.isPermissionGranted(getContext())) {
                refreshItems()
                applyPairingSetting(true)
            }
            return true
        }
        return false
    }
    
    private fun getPairItems(): List<AiInterpreterHomeConfigItem>? {
        // Only a null somewhere in this chain hides the pair section; a non-null false still
        // builds it.
        val shouldShowPairIcon = AiInterpreterServiceLocator.getMeetingSettingsProvider()?.getMeetingSettingsAPI()?.isRoomIconSettingsEnabled()
        if (shouldShowPairIcon == null) {
            return null
        }
        
        val itemList = mutableListOf<AiInterpreterHomeConfigItem>()
        
        // Policy 479: show pair room icon
        val isSmartDisplayEnabled = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(479)
        val isIconEnabled = isSmartDisplayEnabled.isSuccess && isSmartDisplayEnabled.result
        
        itemList.add(
            SliderSettingItem(
                textId = R.string.zm_meeting_setting_show_pair_room_icon_1046649,
                showBetaOrLock = true,
                slideValue = isIconEnabled,
                onSlideChanged = ::onToggleShowPairRoomIcon
            )
        )
        
        val detectionPolicy = ZMPolicyDataHelper.getInstance().queryIntPolicy(102)
        val isAutoDetectionEnabled = detectionPolicy.isSuccess && detectionPolicy.result != 0
        
        // The two display mode checkboxes appear only when both the pair icon and auto detection
        // are on, so switching either off removes them on the next rebuild.
        if (isIconEnabled && isAutoDetectionEnabled) {
            // Policy 104: pair room icon display mode (0 = always, 1 = only nearby)
            val displayModePolicy = ZMPolicyDataHelper.getInstance().queryIntPolicy(104)
            // A failed query falls back to mode 0. A stored value other than 0 or 1 leaves both
            // boxes unchecked.
            val displayMode = if (displayModePolicy.isSuccess) displayModePolicy.result else 0
            
            itemList.add(
                CheckboxSettingItem(
                    titleRes = R.string.zm_meeting_setting_show_pair_room_icon_always_1046649,
                    accessibilityDescription = getContext().getString(
                        R.string.zm_shared_space_list_ax_628522,
                        getContext().getString(R.string.zm_meeting_setting_show_pair_room_icon_always_1046649),
                        1,
                        2
                    ),
                    onClick = ::onSelectAlwaysShow,
                    isChecked = (displayMode == 0)
                )
            )
            
            itemList.add(
                CheckboxSettingItem(
                    titleRes = R.string.zm_meeting_setting_show_pair_room_icon_only_nearby_1046649,
                    accessibilityDescription = getContext().getString(
                        R.string.zm_shared_space_list_ax_628522,
                        getContext().getString(R.string.zm_meeting_setting_show_pair_room_icon_only_nearby_1046649),
                        2,
                        2
                    ),
                    onClick = ::onSelectOnlyNearby,
                    isChecked = (displayMode == 1)
                )
            )
        }
        
        return itemList
    }
    
    private fun onToggleShowPairRoomIcon(isOn: Boolean) {
        // Uses the same inverted reading as auto detection: isOn true stores false.
        ZMPolicyDataHelper.getInstance().setBooleanValue(479, !isOn)
        
        val handleResult = parentCtrl.getZoomroomSettings()?.handleShowPairRoomIconChanged()
        // A null settings object and a false result are handled alike: the reset event goes out on
        // the event bus in the clear scope.
        if (handleResult != true) {
            eventBus.emitCustomEventInScope(getClearScope(), ConfEvent.PairRoomIconReset())
            refreshItems()
            return
        }
        refreshItems()
    }
    
    private fun applyPairingSetting(autoPairingEnabled: Boolean) {
        // Takes the new auto detection state. When the parent does not return true, the same state
        // is sent as a PairRoomIconChanged event instead.
        val handleResult = parentCtrl.getZoomroomSettings()?.handleAutoDetectionChanged(autoPairingEnabled)
        if (handleResult != true) {
            eventBus.emitCustomEventInScope(getClearScope(), ConfEvent.PairRoomIconChanged(autoPairingEnabled))
            refreshItems()
            return
        }
        refreshItems()
    }
    
    private fun onSelectAlwaysShow() {
        // Rebuilding the rows afterwards moves the check mark, because isChecked is read back from
        // policy 104.
        ZMPolicyDataHelper.getInstance().setIntPolicy(104, 0)
        refreshItems()
    }
    
    private fun onSelectOnlyNearby() {
        ZMPolicyDataHelper.getInstance().setIntPolicy(104, 1)
        refreshItems()
    }
    
    private fun getDeviceConnectionBehaviorItem(): AiInterpreterHomeConfigItem? {
        return NavigationSettingItem(
            titleRes = R.string.zm_meeting_setting_connection_behavior_1057710,
            onClick = ::onClickDeviceConnectionBehavior
        )
    }
    
    private fun onClickDeviceConnectionBehavior() {
        // The rows are rebuilt only when the parent reports true. A null or false result leaves
        // them untouched.
        val isConnected = parentCtrl.getZoomroomSettings()?.handleDeviceConnectionBehaviorClick()
        if (isConnected == true) {
            refreshItems()
        }
    }
    
    /**
     * Re-queries every policy and the permission state, so it can add or remove the permission row
     * and the pair section.
     */
    private fun refreshItems() {
        items.value = buildItems()
    }
    
    public fun notifyParentController() {
        parentCtrl.notifyParent()
    }
}
