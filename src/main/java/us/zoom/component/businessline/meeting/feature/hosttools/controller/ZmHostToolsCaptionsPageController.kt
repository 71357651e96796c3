package us.zoom.component.businessline.meeting.feature.hosttools.controller

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.CaptionLanguageHelper2
import us.zoom.proguard.CaptionManager
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostHelper
import us.zoom.proguard.HostToolsPageModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.SliderSettingItem
import us.zoom.videomeetings.R

/**
 * Compose page controller for the Captions page of the host tools.
 *
 * Shows the "Allow Captions" switch and, when supported, the
 * "Lock Caption Language" switch as a `StateFlow<List<AiInterpreterHomeConfigItem>>`.
 * The list is rebuilt whenever the caption status or language changes.
 * When the current user is no longer host or co-host (per [HostHelper]),
 * the parent controller is asked to leave this page.
 */
class ZmHostToolsCaptionsPageController(
    private val parentCtrl: HostToolsPageModel,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmHostToolsCaptionsPageController"
    }

    /**
     * Built once at construction and rebuilt in onPrepare and onActivate, so the rows track the
     * current caption settings.
     */
    private val captionItems = MutableStateFlow(buildItems())
    val captionItemsFlow: StateFlow<List<AiInterpreterHomeConfigItem>> = captionItems

    private val allowCaptionsState = MutableStateFlow(CaptionManager.isAllowCaptionsOn())
    val allowCaptionsFlow: StateFlow<Boolean> = allowCaptionsState

    // region: listeners

    private val confStatusListener: ConfStatusListener = object : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            Logger4.debug(TAG, "[OnConfStatusChanged()] cmd=$cmd, ret=$ret")
        }

        override fun OnUserStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
            // Only these user-status commands trigger the host check. All other commands are
            // ignored.
            if (cmd == 1 || cmd == 37 || cmd == 96) {
                Logger4.debug(TAG, "[OnUserStatusChanged] cmd=$cmd, userID=$userID, isMyself=$isMyself")
                // Once the user is neither host nor co-host, the page closes back to the main
                // page.
                if (!HostHelper.isHostOrCoHost()) {
                    parentCtrl.backToMainPage()
                }
            }
        }
    }

    private val captionStatusListener: CaptionStatusListener = object : CaptionStatusListener {
        override fun OnStatusUpdated(confInstInfo: ConfInstInfo2, status: Int) {
            Logger4.debug(TAG, "OnStatusUpdated() called with: confInstInfo = $confInstInfo, status = $status")
            // Status and language updates both rebuild the whole list, not a single row.
            refreshItems()
        }

        override fun SinkSub(confInstInfo: ConfInstInfo2, language: Int, source: Int, success: Boolean) {
            refreshItems()
        }
    }

    // endregion

    // region: list building

    private fun createAllowCaptionsItem(): AiInterpreterHomeConfigItem {
        val isOn = CaptionManager.isAllowCaptionsOn()
        return SliderSettingItem(
            textId = R.string.zm_host_captions_allow_478812,
            descriptionId = R.string.zm_host_captions_allow_des_561470,
            slideValue = isOn,
            onSlideChanged = ::onToggleAllowCaptions
        )
    }

    private fun buildItems(): List<AiInterpreterHomeConfigItem> {
        val items = ArrayList<AiInterpreterHomeConfigItem>()
        // "Allow Captions" is always the first row. The lock row is appended only when supported,
        // so the list holds one or two items.
        items.add(createAllowCaptionsItem())
        createLockCaptionLanguageItem()?.let { items.add(it) }
        return items
    }

    private fun createLockCaptionLanguageItem(): AiInterpreterHomeConfigItem? {
        // "Lock Caption Language" row is shown only when it is supported.
        if (!CaptionLanguageHelper2.isLockLanguageSupported()) {
            return null
        }

        val isSpeakingLanguage = CaptionLanguageHelper2.isSpeakingLanguage()
        // The wording follows isSpeakingLanguage, while the switch state comes from the lock
        // setting itself.
        val isSwitchOn = CaptionManager.isLockCaptionLanguageOn(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo())

        val (titleRes, descRes) = when (isSpeakingLanguage) {
            true -> R.string.zm_host_contorl_lock_speaking_language_1058377 to R.string.zm_host_contorl_lock_speaking_language_des_1058377
            else -> R.string.zm_host_contorl_lock_caption_language_1058377 to R.string.zm_host_contorl_lock_caption_language_des_1058377
        }

        return SliderSettingItem(
            textId = titleRes,
            descriptionId = descRes,
            slideValue = isSwitchOn,
            onSlideChanged = ::onToggleLockCaptionLanguage
        )
    }

    // endregion

    private fun refreshItems() {
        captionItems.value = buildItems()
        allowCaptionsState.value = CaptionManager.isAllowCaptionsOn()
    }

    // region: toggle handlers

    /**
     * Callback for the "Allow Captions" switch.
     */
    private fun onToggleAllowCaptions(currentValue: Boolean) {
        // Unlike the lock switch, this value is passed through unchanged.
        CaptionManager.setAllowCaptions(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo(), currentValue)
    }

    /**
     * Callback for the "Lock Caption Language" switch; passes the inverted value.
     */
    private fun onToggleLockCaptionLanguage(currentValue: Boolean) {
        CaptionManager.setLockCaptionLanguage(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo(), !currentValue)
    }

    // endregion

    // region: lifecycle

    override fun onPrepare() {
        super.onPrepare()
        // The list is refreshed before the listeners are registered, so it is current before the
        // first callback.
        refreshItems()
        sdk.getConfStatusEvents().observe(confStatusListener)
        ZmLTTTextSink.observe(captionStatusListener)
    }

    override fun onActivate() {
        super.onActivate()
        // The list is rebuilt on every activation so the rows match the settings at that moment.
        refreshItems()
    }

    override fun onClear() {
        super.onClear()
        // These are the same listener instances registered in onPrepare.
        sdk.getConfStatusEvents().unobserve(confStatusListener)
        ZmLTTTextSink.unobserve(captionStatusListener)
    }

    // endregion

    // region: navigation

    /**
     * Leaves this page through the parent controller.
     */
    fun exitPage() {
        // This is the same navigation used when the user loses host or co-host.
        parentCtrl.backToMainPage()
    }

    override fun getContext(): Context = appCtx

    // endregion
}
