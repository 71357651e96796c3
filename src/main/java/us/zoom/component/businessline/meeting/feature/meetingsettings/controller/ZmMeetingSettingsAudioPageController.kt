/*
 * A Compose page controller for in-meeting audio settings. It builds three checkbox items from one
 * audio-mode integer and publishes them through the items StateFlow. onPrepare fills the list and
 * registers a conference-status listener, and onClear unregisters that same listener instance, so
 * the two must be paired. Each item is checked only when the mode equals its own value (1, 2 or
 * 4), so at most one of the three is checked at a time. Back navigation is delegated to the parent
 * controller.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.CheckboxSettingItem
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.ParentController
import us.zoom.proguard.ZmAlertHelper
import us.zoom.proguard.ZmAudioSettingsHelper
import us.zoom.videomeetings.R

class ZmMeetingSettingsAudioPageController(
    private val parentCtrl: ParentController,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingSettingsAudioPageController"
    }

    /**
     * The list is empty until onPrepare builds it.
     */
    private val mutableItems = MutableStateFlow<List<AiInterpreterHomeConfigItem>>(emptyList())
    val items: StateFlow<List<AiInterpreterHomeConfigItem>> = mutableItems
    /**
     * One instance is held so the same object is passed to observe and unobserve.
     */
    private val confStatusListener = ConfStatusListener()

    override fun getContext(): Context = appCtx

    private fun isPersonalizedAudioIsolationSupported(): Boolean = true

    private fun isAutoNoiseSupported(): Boolean = false

    /**
     * The mode is read once per build, so all three items are checked against the same value.
     */
    private fun getAudioMode(): Int = ZmAudioSettingsHelper.getCurrentAudioMode()

    /**
     * The order is fixed: noise removal, original sound, personalized isolation. For example, mode
     * 2 produces a list where only original sound is checked.
     */
    private fun buildItems(): List<AiInterpreterHomeConfigItem> {
        val mode = getAudioMode()
        val list = mutableListOf<AiInterpreterHomeConfigItem>()
        list.add(createNoiseRemovalItem(mode))
        list.add(createOriginalSoundItem(mode))
        list.add(createPersonalizedIsolationItem(mode))
        return list
    }

    private fun refreshItems() {
        mutableItems.value = buildItems()
    }

    private fun createNoiseRemovalItem(mode: Int): AiInterpreterHomeConfigItem {
        return CheckboxSettingItem(
            titleRes = R.string.zm_in_meeting_audio_settings_noise_removal_941677,
            descriptionRes = R.string.zm_option_desc_auto_noise_804107,
            onClick = ::onSelectNoiseRemoval,
            isChecked = mode == 1
        )
    }

    private fun createOriginalSoundItem(mode: Int): AiInterpreterHomeConfigItem {
        return CheckboxSettingItem(
            titleRes = R.string.zm_in_meeting_audio_settings_original_sound_941677,
            descriptionRes = R.string.zm_in_meeting_audio_settings_original_sound_tip_941677,
            onClick = ::onSelectOriginalSound,
            isSupported = ZmAlertHelper.isOriginalSoundSupported(),
            isChecked = mode == 2
        )
    }

    private fun createPersonalizedIsolationItem(mode: Int): AiInterpreterHomeConfigItem {
        return CheckboxSettingItem(
            titleRes = R.string.zm_option_title_audio_iso_804107,
            descriptionRes = R.string.zm_option_desc_audio_iso_804107,
            onClick = ::onSelectPersonalizedAudioIsolation,
            isSupported = ZmAudioSettingsHelper.isAudioIsolationSupported(),
            isChecked = mode == 4
        )
    }

    override fun onPrepare() {
        super.onPrepare()
        // The list is filled before observing starts, so it is already populated when the first
        // status event arrives.
        mutableItems.value = buildItems()
        sdk.getConfStatusEvents().observe(confStatusListener)
    }

    override fun onClear() {
        super.onClear()
        // Unobserving in onClear pairs with the observe in onPrepare.
        sdk.getConfStatusEvents().unobserve(confStatusListener)
    }

    private fun onSelectNoiseRemoval() {
        Logger4.debug(TAG, "[onSelectNoiseRemoval()] enabled auto noise suppression")
    }

    private fun onSelectOriginalSound() {
        Logger4.debug(TAG, "[onSelectOriginalSound()] enabled original sound")
    }

    private fun onSelectPersonalizedAudioIsolation() {
        Logger4.debug(TAG, "[onSelectPersonalizedAudioIsolation()] enabled personalized audio isolation")
    }

    fun navigateBack() {
        // The page does not pop itself; the parent controller handles navigation.
        parentCtrl.navigateBack()
    }

    /**
     * This is a nested class, not an inner one, so it cannot reach controller state. It only logs
     * the events it receives.
     */
    class ConfStatusListener : us.zoom.proguard.ConfStatusListener {
        override fun OnBatchUserStatusChanged(
            confInstInfo: ConfInstInfo2,
            userCMD: Int,
            userIDArray: LongArray,
            uniqueUserIDArray: LongArray,
            userActionArray: IntArray,
            isMyselfArray: BooleanArray
        ) {
            // Only the size of userIDArray is logged; the other arrays are not read.
            Logger4.debug(TAG, "[OnBatchUserStatusChanged()] userCMD=" + userCMD + ", userCount=" + userIDArray.size)
        }

        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            Logger4.debug(TAG, "[OnConfStatusChanged()] cmd=" + cmd + ", ret=" + ret)
        }
    }
}
