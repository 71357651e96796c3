/*
 * Builds the one-item list for a meeting debug settings page and publishes it through a StateFlow
 * that the UI reads via getItems. The list is built on activation from the current conference
 * instance's meeting plugin flag. Moving the slider writes the inverted flag back, rebuilds the
 * list, and then unloads or loads the dynamic meeting plugin feature to match the new state.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.ondemand.model.DeliveryMode
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingPluginFeatureManager
import us.zoom.proguard.ParentController
import us.zoom.proguard.SliderSettingItem
import us.zoom.videomeetings.R

class ZmMeetingSettingsDebugPageController(
    private val parentController: ParentController,
    private val sdk: ConfSdk,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {

        private const val TAG = "ZmMeetingSettingsDebugPageController"
    }

    /**
     * Starts empty, so collectors see no items until onActivate runs buildItems.
     */
    private val _itemsState: MutableStateFlow<List<AiInterpreterHomeConfigItem>> = MutableStateFlow(emptyList())

    private val items: StateFlow<List<AiInterpreterHomeConfigItem>> = _itemsState

    private fun onToggleMeetingPluginEnabled(currentValue: Boolean) {
        val activeCall = sdk.getConfModule()
        val activeCallId = activeCall.getConfInstModule().getCurrentConfInstInfo()

        // The stored value is the inverse of what the slider showed; for example,
        // currentValue=false writes true, and the else branch below then loads the feature.
        activeCall.getConfInstApi()
            .setMeetingPluginEnabled(activeCallId, !currentValue)
        logInfo("[onToggleMeetingPluginEnabled] currentValue=$currentValue, newValue=${!currentValue}")
        // The rebuild re-reads the flag from the API instead of using the inverted value, so the
        // slider shows what was actually stored.
        _itemsState.value = buildItems()
        // A previously enabled plugin is unloaded; a previously disabled one is loaded as a
        // dynamic feature, and the trailing lambda forwards to onFeatureLoaded.
        if (currentValue) {
            MeetingPluginFeatureManager.unloadFeature()
        } else {
            MeetingPluginFeatureManager.loadFeature(
                false,
                "dynamic_feature_meeting_plugin",
                DeliveryMode.DYNAMIC_FEATURE
            ) { MeetingPluginFeatureManager.onFeatureLoaded() }
        }
    }

    private fun getMeetingPluginEnabledItem(): SliderSettingItem? {
        val activeCall = sdk.getConfModule()
        val activeCallId = activeCall.getConfInstModule().getCurrentConfInstInfo()
        val isMeetingPluginEnabled =
            activeCall.getConfInstApi().isMeetingPluginEnabled(activeCallId)
        logInfo("[getMeetingPluginEnabledItem] isMeetingPluginEnabled=$isMeetingPluginEnabled")
        // The slider is always enabled, and its callback hands the shown value to
        // onToggleMeetingPluginEnabled, which inverts it.
        return SliderSettingItem(
            textId = R.string.meeting_debug_settings_meeting_plugin,
            slideValue = isMeetingPluginEnabled,
            isEnable = true
        ) { onToggleMeetingPluginEnabled(it) }
    }

    private fun buildItems(): List<AiInterpreterHomeConfigItem> {
        return buildList {
            getMeetingPluginEnabledItem()?.let { add(it) }
        }
    }

    override fun onActivate() {
        super.onActivate()
        _itemsState.value = buildItems()
    }

    override fun onPrepare() {
        super.onPrepare()
    }

    fun getItems(): StateFlow<List<AiInterpreterHomeConfigItem>> = items

    fun openParentPage() = parentController.navigateBack()

    override fun getContext() = appContext

    private fun logInfo(message: String) {
        Logger4.info(TAG, message)
    }

}
