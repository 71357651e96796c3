/*
 * Backs the primary meeting-settings page: it builds the list of icon entries the page shows and
 * turns taps on them into either navigation through parentController or one-shot SettingsAction
 * events. onPrepare reads the webinar flag, builds the list into settingItemsFlow and registers
 * two listeners. A caption status update rebuilds the whole list, and onClear unregisters the
 * listeners. Which entries appear, and in what order, is decided by buildSettingItems from feature
 * policies, the conference SDK and the video-effects host. Camera-based effects take a round trip:
 * a tap without camera permission emits a request code, and onPermissionGranted maps that code
 * back to the same tap handler.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AiInterpreterSupport
import us.zoom.proguard.AudioApiSupport
import us.zoom.proguard.AudioSettingPolicy
import us.zoom.proguard.CaptionLanguageHelper2
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DebugSettingPolicy
import us.zoom.proguard.EventBus
import us.zoom.proguard.IconSettingItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.ParentAction
import us.zoom.proguard.ParentController
import us.zoom.proguard.PermissionCodes
import us.zoom.proguard.PermissionUtils
import us.zoom.proguard.SettingsAction
import us.zoom.proguard.ZmDialogHelper
import us.zoom.proguard.ZmMeetingServiceProvider
import us.zoom.videomeetings.R

class ZmMeetingSettingsPrimaryPageController(
    private val parentController: ParentController,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appContext: Context,
): ZmAbsComposePageController() {

    /**
     * Request codes are allocated once, when the companion is first initialised, so every instance
     * of this controller shares them; onPermissionGranted compares against these same values.
     */
    companion object {
        private const val TAG = "ZmMeetingSettingsPrimaryPageController"

        private val mVbPermissionCode = PermissionCodes.newRequestCode()

        private val mVfPermissionCode = PermissionCodes.newRequestCode()

        private val mAvatarPermissionCode = PermissionCodes.newRequestCode()

        private val vbPermissionCode
            get() = mVbPermissionCode

        private val vfPermissionCode
            get() = mVfPermissionCode

        private val avatarPermissionCode
            get() = mAvatarPermissionCode
    }

    /**
     * Returns the context passed to the constructor, which the camera-permission checks in the tap
     * handlers use.
     */
    override fun getContext(): Context = appContext

    /**
     * Starts empty and stays empty until onPrepare runs; each rebuild replaces the whole list
     * rather than editing it.
     */
    private val _settingItemsFlow = MutableStateFlow<List<IconSettingItem>>(emptyList())
    val settingItemsFlow: StateFlow<List<IconSettingItem>> = _settingItemsFlow

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * value, and an action emitted while nothing collects is lost rather than kept for a later
     * collector.
     */
    private val _actionChannel = MutableSharedFlow<SettingsAction>()
    val actionFlow: SharedFlow<SettingsAction> = _actionChannel

    /**
     * Read by getMeetingSettingsItem to pick the title; it is set only in onPrepare, so later list
     * rebuilds keep the value read then.
     */
    private val _webinarFlow = MutableStateFlow(false)

    val webinarFlow: StateFlow<Boolean> = _webinarFlow

    /**
     * Unregisters the same listener instances that onPrepare registered.
     */
    override fun onClear() {
        super.onClear()
        sdk.getConfStatusEvents().unobserve(confStatusListener)
        ZmLTTTextSink.unobserve(confInstObserver)
    }

    override fun onPrepare() {
        super.onPrepare()
        // Must be set before buildSettingItems on the next line, since the meeting-settings entry
        // reads it; reversing the two would title a webinar as a meeting on first display.
        _webinarFlow.value = AiFeatureConfig.isWebinar()
        _settingItemsFlow.value = buildSettingItems()
        // Listeners are registered after the first build, so a caption update can only replace a
        // list that has already been built.
        sdk.getConfStatusEvents().observe(confStatusListener)
        ZmLTTTextSink.observe(confInstObserver)
    }

    private val confStatusListener = object : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        }
    }

    /**
     * Any caption status change, whatever the status value, triggers a full rebuild, which
     * re-evaluates every visibility rule and not only the captions entry.
     */
    private val confInstObserver = object : CaptionStatusListener {
        override fun OnStatusUpdated(confInstInfo: ConfInstInfo2, status: Int) {
            Logger4.d(TAG, "OnStatusUpdated() called with: confInstInfo = ${confInstInfo}, status = $status")
            _settingItemsFlow.value = buildSettingItems()
        }
    }

    /**
     * If a conference context exists and consumes the click by returning true, the default page is
     * not opened; with no context the navigation always happens.
     */
    fun onClickDefault() {
        val confContext = parentController.getConfContext()
        if (confContext != null && confContext.onInterceptDefaultClick()) {
            return
        }
        parentController.navigateTo(ParentAction.defaultPage())
    }

    fun onBack() {
        parentController.navigateBack()
    }

    /**
     * Shows the given video-effects feature directly through the feature host; unlike onClickVB,
     * onClickVF and onClickAvatar it does no camera-permission check of its own.
     */
    fun launchFeature(tag: String, activity: FragmentActivity){
        AiInterpreterServiceLocator.components().videoEffects().featureHost().showFeature(activity, tag)
    }

    /**
     * Completes the permission round trip: for example, tapping virtual backgrounds without
     * permission emits PermissionRequest(vbPermissionCode), and once that code comes back here
     * onClickVB runs again, finds the permission and emits ShowFeature. Codes that match none of
     * the three are ignored.
     */
    fun onPermissionGranted(requestCode: Int) {
        Logger4.d(TAG, "onCamPermGranted called, requestCode=$requestCode")
        if (requestCode == vbPermissionCode) {
            onClickVB()
        } else if (requestCode == vfPermissionCode) {
            onClickVF()
        } else if (requestCode == avatarPermissionCode) {
            onClickAvatar()
        }
    }

    /**
     * The conference context can take over the request by returning true; otherwise the camera
     * permission is requested with the code unchanged, and that same code is what
     * onPermissionGranted needs to route the result.
     */
    fun requestPermission(requestCode: Int, activity: FragmentActivity) {
        val confContext = parentController.getConfContext()
        if (confContext != null && confContext.onInterceptPermissionRequest(requestCode)) {
            return
        }
        ZmDialogHelper.requestCameraPermission(requestCode, activity, true)
    }

    /**
     * Two gates in order: the audio policy must be enabled and the audio API must be supported;
     * failing either hides the entry.
     */
    private fun getAudioSettingItem(): IconSettingItem? {
        if (!AudioSettingPolicy.instance().isEnabled()) {
            return null
        }
        val api = AudioApiSupport.isSupported()

        Logger4.d(TAG, "getAudioSettingItem api = $api")

        if(!api) return null

        return IconSettingItem(
            R.drawable.icon_settings_audio,
            R.string.zm_lbl_audio_option,
            ::onClickAudioSetting
        )
    }

    private fun getCaptionItem(): IconSettingItem? {
        if (!CaptionLanguageHelper2.isCaptionSettingVisible()) {
            return null
        }
        return IconSettingItem(
            R.drawable.icon_settings_captions,
            R.string.zm_lbl_captions_and_translation_1058359,
            ::onClickCaption
        )
    }

    private fun getDebugItem(): IconSettingItem? {
        if (!DebugSettingPolicy.isEnabled()) {
            return null
        }
        return IconSettingItem(
            R.drawable.icon_settings_meetings,
            R.string.meeting_debug_settings_title,
            ::onClickDebug
        )
    }

    /**
     * Always added outside limited mode; only its title depends on the webinar flag.
     */
    private fun getMeetingSettingsItem(): IconSettingItem {
        return IconSettingItem(
            R.drawable.icon_settings_meetings,
            if (_webinarFlow.value) {
                R.string.zm_title_setting_webniar_147675
            } else {
                R.string.zm_title_setting_meeting
            },
            ::onClickMeetingSettings
        )
    }

    /**
     * Entry order is fixed by the order of the calls below. Limited mode never includes the
     * meeting-settings or sharing entries, and drops video effects and audio too unless media
     * settings are enabled or forced; captions, voice translator, rooms and debug are checked in
     * both modes. Example: not limited, not a webinar, effect tags virtual backgrounds then
     * avatars, audio supported, sharing not allowed and only captions visible gives meeting
     * settings, virtual backgrounds, avatars, audio, captions.
     */
    private fun buildSettingItems(): List<IconSettingItem> {
        val itemList = mutableListOf<IconSettingItem>()

        if (AiFeatureConfig.isLimitedMode()) {
            // In limited mode only video effects and audio are offered, and only when allowed.
            if (AiFeatureConfig.isMediaSettingsEnabled() ||
                AiFeatureConfig.isMediaSettingsForced() ) {
                itemList.addAll(getVideoEffectsFeatureItems())
                getAudioSettingItem()?.let {
                    itemList.add(it)
                }
            }
        } else {
            itemList.add(getMeetingSettingsItem())
            itemList.addAll(getVideoEffectsFeatureItems())
            getAudioSettingItem()?.let {
                itemList.add(it)
            }
            getSharingItem()?.let {
                itemList.add(it)
            }
        }
        // Add other setting item in order below
        getCaptionItem()?.let {
            itemList.add(it)
        }
        getVoiceTranslatorSettingsItem()?.let {
            itemList.add(it)
        }
        getZoomRoomsItem()?.let {
            itemList.add(it)
        }

        getDebugItem()?.let {
            itemList.add(it)
        }

        return itemList
    }

    private fun getSharingItem(): IconSettingItem? {
        if (!parentController.canShowSharing()) return null
        return IconSettingItem(
            R.drawable.icon_settings_sharing,
            R.string.zm_lbl_sharing_1058359,
            ::onClickSharing
        )
    }

    private fun getVideoEffectsFeatureItems(): List<IconSettingItem> {
        val itemList = mutableListOf<IconSettingItem>()
        // Entries follow the order of the tags reported by the feature host; tags other than the
        // three known ones add nothing, and a repeated tag would add a repeated entry.
        AiInterpreterServiceLocator.components().videoEffects().featureHost().getAvailableFeatureTags().forEach { featureTag ->
            if (featureTag == ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS.tag) {
                itemList.add(
                    IconSettingItem(
                        R.drawable.icon_settings_vb,
                        R.string.zm_title_setting_virtual_background_174032,
                        ::onClickVB,
                    )
                )
            } else if (featureTag == ZmVideoEffectsFeature.VIDEO_FILTERS.tag) {
                itemList.add(
                    IconSettingItem(
                        R.drawable.icon_settings_vf,
                        R.string.zm_video_effects_tab_item_filters_327545,
                        ::onClickVF,
                    )
                )
            } else if (featureTag == ZmVideoEffectsFeature.AVATARS.tag) {
                itemList.add(
                    IconSettingItem(
                        R.drawable.icon_settings_avatars,
                        R.string.zm_video_effects_tab_item_avatars_210764,
                        ::onClickAvatar,
                    )
                )
            }
        }
        return itemList
    }

    private fun getVoiceTranslatorSettingsItem(): IconSettingItem? {
        // Both values are computed before the check, so the conference SDK is queried even when
        // the interpreter button cannot be shown.
        val canShowAIInterpreterBtn = AiInterpreterSupport.canShowAIInterpreterBtn()
        val shouldShowVoiceTranslationSetting = sdk.getConfModule().getConfInstApi()
            .isVoiceTranslationSettingVisible(sdk.getConfModule().getConfInstType())

        if (canShowAIInterpreterBtn && shouldShowVoiceTranslationSetting) {
            return IconSettingItem(
                R.drawable.zm_icon_ai_interpreter_settings,
                R.string.zm_ai_interpreter_meeting_setting_title_1127445,
                ::onClickVoiceTranslatorSettings,
            )
        }

        // Reached every time the entry is hidden, so a normal hidden case is also logged at error
        // level.
        Logger4.e(TAG, "getVoiceTranslatorSettingsItem canShowAIInterpreterBtn = ${canShowAIInterpreterBtn}, shouldShowVoiceTranslationSetting = $shouldShowVoiceTranslationSetting")
        return null
    }

    private fun getZoomRoomsItem(): IconSettingItem? {
        // A missing meeting service or settings API hides the entry just as a false visibility
        // flag does; the return inside let leaves the whole function.
        ZmMeetingServiceProvider.meetingService()?.meetingSettingsAPI?.let {
            if (it.isZoomRoomSettingsSectionVisible) {
                return IconSettingItem(
                    R.drawable.icon_settings_zoomrooms,
                    R.string.zm_tab_content_rooms,
                    ::onClickZoomRoom
                )
            }
        }
        return null
    }

    private fun onClickAudioSetting() {
        // Emission runs in a launched coroutine because emit suspends, while this handler is
        // invoked as a plain function reference from its entry.
        getActiveScope().launch {
            _actionChannel.emit(SettingsAction.AudioSettings)
        }
    }

    private fun onClickAvatar() {
        // Permission is checked at tap time; with it the avatars feature is requested, and without
        // it a request carrying avatarPermissionCode is emitted instead.
        if (PermissionUtils.hasCameraPermission(getContext())) {
            getActiveScope().launch {
                _actionChannel.emit(SettingsAction.ShowFeature(ZmVideoEffectsFeature.AVATARS.tag))
            }
        } else {
            getActiveScope().launch {
                _actionChannel.emit(SettingsAction.PermissionRequest(avatarPermissionCode))
            }
        }
    }

    private fun onClickCaption() {
        val confContext = parentController.getConfContext()
        // Same interception rule as onClickDefault: a context that returns true stops the caption
        // page from opening.
        if (confContext != null && confContext.onInterceptCaptionClick()) {
            return
        }

        parentController.navigateTo(ParentAction.captionPage())
    }

    private fun onClickDebug() {
        parentController.navigateTo(
            ParentAction.debugPage()
        )
    }

    private fun onClickMeetingSettings() {
        parentController.navigateTo(ParentAction.meetingSettingsPage())
    }

    private fun onClickSharing() {
        parentController.navigateTo(ParentAction.sharingPage())
    }

    private fun onClickVB() {
        // Same shape as onClickAvatar, using the virtual-background tag and vbPermissionCode;
        // onPermissionGranted calls back into this method after a grant.
        if (PermissionUtils.hasCameraPermission(getContext())) {
            getActiveScope().launch {
                _actionChannel.emit(SettingsAction.ShowFeature(ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS.tag))
            }
        } else {
            getActiveScope().launch {
                _actionChannel.emit(SettingsAction.PermissionRequest(vbPermissionCode))
            }
        }
    }

    private fun onClickVF() {
        // Same shape for video filters, using vfPermissionCode so a grant routes back here.
        if (PermissionUtils.hasCameraPermission(getContext())) {
            getActiveScope().launch {
                _actionChannel.emit(SettingsAction.ShowFeature(ZmVideoEffectsFeature.VIDEO_FILTERS.tag))
            }
        } else {
            getActiveScope().launch {
                _actionChannel.emit(SettingsAction.PermissionRequest(vfPermissionCode))
            }
        }
    }

    private fun onClickVoiceTranslatorSettings() {
        parentController.navigateTo(ParentAction.voiceTranslatorSettingsPage())
    }

    /**
     * Reached only from the entry built when the settings API reports the rooms section visible.
     */
    private fun onClickZoomRoom() {
        parentController.navigateTo(ParentAction.zoomRoomPage())
    }
}
