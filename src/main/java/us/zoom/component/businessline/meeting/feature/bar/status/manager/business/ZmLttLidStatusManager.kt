/*
 * Publishes one status item that shows the current speaking-language tag, and reacts to caption
 * language callbacks after it subscribes to ZmLTTTextSink in onInitialize. When ASR identifies a
 * language while auto LID is off, the manager emits a language dialog event. When the language
 * changes by the speaker or through the roster, the item's icon is recolored. The dialog buttons
 * either set selectedLanguage as the speaking language or open a popup, depending on whether auto
 * LID and LID selection are both enabled. selectedLanguage is written when the dialog is built and
 * read later by the positive button.
 */
package us.zoom.component.businessline.meeting.feature.bar.status.manager.business

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.sink.ltt.ZmLTTTextSink
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AvatarCreateEsState
import us.zoom.proguard.BaseStatusManager
import us.zoom.proguard.CaptionManager
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.LanguageDialogParam
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

class ZmLttLidStatusManager(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val displayScope: CoroutineScope,
    private val appCtx: Context
) : BaseStatusManager(STATUS_KEY),
    CaptionStatusListener {

    private var languageConfirmed = false
    /**
     * The value stays -1 until the first dialog is built. After that it holds the language the
     * positive button will apply.
     */
    private var selectedLanguage = -1

    companion object {
        private const val TAG = "ZmLttLidStatusManager"
        /**
         * The key is passed to the base class and is also used as the item's id and map key, so
         * updates and removals refer to the same entry.
         */
        private const val STATUS_KEY = "ltt_lid_status"
    }
    /**
     * The dialog parameters are built right away, so selectedLanguage is updated when the event is
     * emitted, not when the dialog appears.
     */
    private fun showLanguageDialog(speakingLang: Int) {
        eventBus.emitDialogEventInScope(
            displayScope,
            ZmMeetingDialogEvent.BreakoutParamEvent(
                ZmMeetingDialogEvent.Action.SHOW,
                createLanguageDialogParam(speakingLang)
            )
        )
    }

    private fun createLanguageDialogParam(speakingLang: Int): LanguageDialogParam {
        // Any code that CaptionManager does not support is replaced by the default language for
        // the current conference type.
        selectedLanguage =
            speakingLang.takeIf { CaptionManager.isSupportedLanguage(it) }
                ?: CaptionManager.getDefaultLanguage(ZmMeetingSDKMgr.getInstance().getConfInstInfo().confInstType)

        // Compute shared flags
        //是否开启自动 LID 且允许选择说话语言
        val isAutoLidSettingEnabled = AiInterpreterServiceLocator.getServices().config().lid().isAutoLidEnabled() &&
            AiInterpreterServiceLocator.getServices().config().lid().isLidSelectionAllowed()

        //Title
        val titleId =
            if (isAutoLidSettingEnabled) R.string.zm_caption_lid_select_speaking_language_title_940554
            else R.string.zm_caption_lid_confirm_speaking_language_title_940554
        val titleStr = appCtx.getString(titleId)

        //msg
        val msgId =
            if (isAutoLidSettingEnabled) R.string.zm_caption_lid_select_speaking_language_msg_940554
            else R.string.zm_caption_lid_confirm_speaking_language_msg_940554
        val msgStr = appCtx.getString(msgId)

        // In confirm mode the positive label includes the name of selectedLanguage, so it must be
        // computed after the assignment above.
        val selectTextStr =
            if (isAutoLidSettingEnabled) appCtx.getString(R.string.zm_caption_lid_select_speaking_language_select_940554)//选择
            else appCtx.getString(
                R.string.zm_caption_lid_confirm_speaking_language_change_940554,
                CaptionManager.getLanguageName(ZmMeetingSDKMgr.getInstance().getConfInstInfo().confInstType, selectedLanguage)
            )//更改

        // In select mode the neutral label is empty, and neutralButtonOnClick also returns without
        // acting in that mode.
        val neutralTextStr =
            if (isAutoLidSettingEnabled) ""
            else appCtx.getString(R.string.zm_caption_lid_confirm_speaking_language_select_other_940554)

        val negativeTextStr = appCtx.getString(R.string.zm_btn_cancel)

        //params
        return LanguageDialogParam(
            selectedLanguage,
            titleStr,
            msgStr,
            selectTextStr,
            ::positionButtonOnClick,
            neutralTextStr,
            ::neutralButtonOnClick,
            negativeTextStr,
            ::negativeButtonOnClick
        )

    }

    /**
     * When the speaker switches language, the status is refreshed with the white icon.
     */
    override fun OnMeetingSpeakingLanguageUpdated(
        confInstInfo: ConfInstInfo2,
        newLanguage: Int,
        oldLanguage: Int
    ) {
        Logger4.d(
            TAG,
            "OnMeetingSpeakingLanguageUpdated() called with: confInstInfo = $confInstInfo, newLanguage = $newLanguage, oldLanguage = $oldLanguage"
        )
        //说话人主动切换语言，更新状态栏icon
        updateSpeakingLanguageStatus(true)
    }

    private fun updateSpeakingLanguageStatus(isSpeakingLanguageUpdated: Boolean) {
        // getStatusItems in this class always returns a one-entry map, so the removal branch is
        // reached only if that method returns an empty map.
        val items = getStatusItems()
        if (items.isNotEmpty()) {
            val origin = items[STATUS_KEY]
            if (origin != null) {
                Logger4.d(TAG, "OnASRIdentifiedSpeakingLanguage: it = $origin")
                // When the flag is true, the fresh item gets a white icon. When it is false, the
                // fresh item is pushed unchanged, with its red icon and its current label and
                // isEnable.
                val updated = if (isSpeakingLanguageUpdated)
                    origin.copy(iconId = R.color.zm_v1_white_500) else
                    origin
                updateStatusItem(updated)
            }
        } else {
            removeStatusItem(STATUS_KEY)
            Logger4.d(TAG, "OnASRIdentifiedSpeakingLanguage: removeStatusItem")
        }
    }

    private fun negativeButtonOnClick(){
        // No operation

    }

    /**
     * This button only applies in confirm mode, where it opens the popup to pick another language.
     */
    private fun neutralButtonOnClick() {
        //是否开启自动 LID 且允许选择说话语言
        val isAutoLidSettingEnabled = AiInterpreterServiceLocator.getServices().config().lid().isAutoLidEnabled() &&
            AiInterpreterServiceLocator.getServices().config().lid().isLidSelectionAllowed()
        if (isAutoLidSettingEnabled) {
            return
        } else {
            showPopupEvent()
        }
    }

    /**
     * The value -1 leaves the choice to createLanguageDialogParam, which uses the conference
     * default unless CaptionManager reports -1 as supported.
     */
    private fun showDefaultLanguageDialog() {
        showLanguageDialog(-1)
    }

    /**
     * In confirm mode the language is applied directly, using the value stored by the most recent
     * dialog build.
     */
    private fun positionButtonOnClick() {
        //开启自动 LID 且允许选择说话语言时弹出设置弹窗，否则直接设置说话语言
        val isAutoLidSettingEnabled = AiInterpreterServiceLocator.getServices().config().lid().isAutoLidEnabled() &&
            AiInterpreterServiceLocator.getServices().config().lid().isLidSelectionAllowed()
        if (isAutoLidSettingEnabled) {
            showPopupEvent()
        } else {
            CaptionManager.setSpeakingLanguage(ZmMeetingSDKMgr.getInstance().getConfInstInfo().confInstType, selectedLanguage)
        }
    }

    private fun showPopupEvent() {
        eventBus.emitPopupEventInScope(displayScope, ZmMeetingPopupEvent.QuinaryPopupEvent(ZmMeetingPopupEvent.Action.SHOW))
    }




    /**
     * The dialog is shown whenever auto LID is off. Unlike the dialog flags, this check ignores
     * whether LID selection is allowed. The item is then reset to its red icon.
     */
    override fun OnASRIdentifiedSpeakingLanguage(confInstInfo: ConfInstInfo2, speakingLanguage: Int) {
        Logger4.d(
            TAG,
            "OnASRIdentifiedSpeakingLanguage() called with: confInstInfo = $confInstInfo, speakingLanguage = $speakingLanguage"
        )
        if (!isAutoLidEnabled()) {
            showLanguageDialog(speakingLanguage)
        }

        updateSpeakingLanguageStatus(false)
    }

    /**
     * A roster-driven change recolors the icon just as a speaker-driven change does.
     */
    override fun OnMeetingSpeakingLanguageUpdatedByRoster(
        confInstInfo: ConfInstInfo2,
        newLanguage: Int
    ) {
        Logger4.d(
            TAG,
            "OnMeetingSpeakingLanguageUpdatedByRoster() called with: confInstInfo = $confInstInfo, newLanguage = $newLanguage"
        )
        //更新状态栏icon
        updateSpeakingLanguageStatus(true)
    }

    /**
     * This undoes the observe call in onInitialize so the sink no longer calls back after cleanup.
     */
    override fun onCleanup() {
        ZmLTTTextSink.unobserve(this);
    }

    override fun onInitialize() {
        Logger4.d(TAG, "onInitialize: ")
        ZmLTTTextSink.observe(this)
    }

    /**
     * The item is rebuilt on each call. A null or empty tag becomes an empty title, isEnable is
     * false while auto LID is on, and isFixedDisplay false places the item in the controller's
     * floating list.
     */
    override fun getStatusItems(): Map<String, AvatarCreateEsState> {
        val isEnable = !isAutoLidEnabled()
        var label = CaptionManager.speakingLanguageTag()
        if (label.isNullOrEmpty()) {
            label = ""
        }
        val state = AvatarCreateEsState(
            id = STATUS_KEY,
            title = label,
            iconId = R.color.zm_v1_red_550,
            onClick = { showDefaultLanguageDialog() },
            onLongClick = {},
            isFixedDisplay = false,
            isEnable = isEnable,
            isShowIcon = false
        )
        return mapOf(STATUS_KEY to state)
    }

    /**
     * This checks auto LID alone, unlike the dialog code, which also requires LID selection to be
     * allowed.
     */
    private fun isAutoLidEnabled(): Boolean {
        return AiInterpreterServiceLocator.getServices().config().lid().isAutoLidEnabled()
    }

}
