/*
 * Shows a post-meeting tooltip bubble that points the user to a group chat after a meeting ends.
 * The messenger listener added in bindMessenger receives the meeting-ended notification and passes
 * the group id to showPickUpTooltip. That method checks stored preference limits, then either
 * posts a PMCPickUpEvent when the chat tab is already visible or builds and shows the popup
 * itself. The caller must set host and bubbleView before a notification arrives, or nothing is
 * shown, and unbindMessenger clears both. A separately registered orientation listener re-shows a
 * visible bubble after a rotation.
 */
package com.belrozo.videobox.viewmodel

import android.text.Html
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.ZMsgProtos
import i10.f1_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.getStringOrEmpty
import us.zoom.proguard.AppContextProvider2
import us.zoom.proguard.DataFlowEvent
import us.zoom.proguard.EventBus2
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.OrientationMonitor
import us.zoom.proguard.PMCBubbleHost
import us.zoom.proguard.PMCBubbleTracker
import us.zoom.proguard.PMCPickUpEvent
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.dataflow.IZMViewModel
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.mm.sticker.PMCStickerPopup
import us.zoom.zmsg.view.mm.sticker.PMCStickerView

class ZmPMCBubbleViewModel : ViewModel(), IZMViewModel {
    /**
     * Supplies the chat-tab state, sticker content, anchor and navigation actions; while it is
     * null, showPickUpTooltip shows nothing and posts no event.
     */
    var host: PMCBubbleHost? = null
    /**
     * The same popup is reused for each showing; its session id is set before show so a rotation
     * can recover the group it belongs to.
     */
    var bubbleView: PMCStickerPopup? = null
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun PMC_NotifyMeetingEnded(param: ZMsgProtos.PMCMeetingEndedParam) {
            // Only groups flagged as having a real sent message get a tooltip; other meeting-ended
            // notifications are ignored.
            if (param.isGroupRealSentMsg) {
                showPickUpTooltip(param.groupId)
            }
        }
    }

    override fun getReactionFlow(): f1_2<DataFlowEvent>? = null

    override fun bindMessenger(inst: MessengerInstance) {
        // The listener stays registered until unbindMessenger removes it, so each bind needs a
        // matching unbind.
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
    }

    override fun unbindMessenger(inst: MessengerInstance) {
        // With host cleared, a delayed re-show that is still pending does nothing, because
        // showPickUpTooltip only acts through host.
        host = null
        bubbleView = null
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)
    }

    private val orientationChangedListener = object : OrientationMonitor.Listener {
        override fun onOrientationEvent() {
        }

        override fun onOrientationChanged(orientation: Int) {
            // A hidden bubble is left alone; a showing one is dismissed and its group id read back
            // for the delayed re-show.
            bubbleView?.also { view ->
                if (!view.isShowing()) return
                view.dismiss()
                val groupId = view.getSessionId()
                if (!StringUtils.isEmptyOrNull(groupId)) {
                    viewModelScope.launch {
                        // The re-show runs in viewModelScope and goes through the full preference
                        // check again, so with new logic a count that reached 3 on the last show
                        // blocks it.
                        delay(1000)
                        showPickUpTooltip(groupId)
                    }
                }
            }
        }
    }

    /**
     * This is separate from bindMessenger and is not undone by unbindMessenger; callers pair it
     * with unregisterOrientationListener.
     */
    fun registerOrientationListener() {
        OrientationMonitor.getInstance().addListener(orientationChangedListener)
    }

    fun unregisterOrientationListener() {
        OrientationMonitor.getInstance().removeListener(orientationChangedListener)
    }

    private fun showPickUpTooltip(sessionId: String?) {
        if (sessionId.isNullOrEmpty()) return
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        // When no messenger is available, enableNewLogic is false and the old boolean flag
        // decides.
        val enableNewLogic = zoomMessenger != null && zoomMessenger.isEnableCMCPostMeetingTooltipNewLogic
        // New logic allows up to three tooltips; old logic shows it until it is acknowledged once.
        if ((enableNewLogic &&
                    PreferenceUtil.readIntValue("pmc_post_meeting_tooltip_count", 0) < 3)
            || (!enableNewLogic
                    && !PreferenceUtil.readBooleanValue("pmc_bubble_pick_up_is_got", false))) {
            // Example: with new logic, a stored count of 2 allows the tooltip (2 < 3) but a count
            // of 3 does not; with old logic, only an unset got flag allows it.
            host?.also { hostView ->
                if (hostView.isChatTabShown()) {
                    EventBus2.getDefault().post(PMCPickUpEvent(sessionId))
                } else {
                    showPickUpTooltipView(sessionId, enableNewLogic)
                }
            }
        }
    }

    private fun showPickUpTooltipView(
        sessionId: String,
        enableNewLogic: Boolean
    ) {
        // Reading the fields into locals lets the click lambdas keep these instances even if
        // unbindMessenger later clears the fields.
        val view = bubbleView ?: return
        val hostView = host ?: return
        val sticker = hostView.getStickerContentView()
        val goToChatBtn = sticker.findViewById<Button>(R.id.btnGoToChat)
        val btnGot = sticker.findViewById<Button>(R.id.btnGot)
        val title = MessengerModule.getInstance().getGroupTitle(AppContextProvider2.getAppContext(), sessionId)
        val titleStr = getStringOrEmpty(R.string.zm_lbl_pmc_pick_up_title_449879)
        // The group title is inserted into the resource string before HTML parsing, so markup in
        // the resource renders as styled text.
        val contentStr = Html.fromHtml(
            AppContextProvider2.getAppContext().getString(
                R.string.zm_lbl_pmc_pick_up_content_not_in_chat_tab_449879,
                StringUtils.safeString(title)
            )
        )
        // If a button is missing from the sticker layout, the safe call leaves it without a
        // handler.
        btnGot?.setOnClickListener { v: View? ->
            onGotClicked(view, enableNewLogic, v)
        }
        val stickerDirection: PMCStickerView.StickerDirection
        // Phones point the sticker down and open the chat directly; tablets point it left and
        // switch to the chat tab first.
        if (!ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            stickerDirection = PMCStickerView.StickerDirection.DOWN
            goToChatBtn?.setOnClickListener { v: View? ->
                onGoToChatPhoneClicked(view, hostView, sessionId, enableNewLogic, v)
            }
        } else {
            stickerDirection = PMCStickerView.StickerDirection.LEFT
            goToChatBtn?.setOnClickListener { v: View? ->
                onGoToChatTabletClicked(view, hostView, sessionId, enableNewLogic, v)
            }
        }
        val anchor = hostView.getAnchorView()
        // Without an anchor the popup is not shown and no preference changes, although click
        // handlers are already attached to the sticker.
        if (anchor == null) return
        view.setSessionId(sessionId)
        view.show(anchor, titleStr, contentStr, sticker, stickerDirection, false, false)
        // Preferences are updated only if the popup actually became visible, so a failed show does
        // not use up one of the allowed displays.
        if (view.isShowing()) {
            PMCBubbleTracker.trackBubbleShown(MessengerModule.getInstance())
            // The got flag is saved on every successful show, in both modes.
            PreferenceUtil.saveBooleanValue("pmc_bubble_pick_up_is_got", true)
            if (enableNewLogic) {
                PreferenceUtil.saveIntValue(
                    "pmc_post_meeting_tooltip_count",
                    PreferenceUtil.readIntValue("pmc_post_meeting_tooltip_count", 0) + 1
                )
            } else {
                // Old logic stores the count as a fixed 1 instead of counting up.
                PreferenceUtil.saveIntValue("pmc_post_meeting_tooltip_count", 1)
            }
        }
    }

    private fun onGotClicked(
        view: PMCStickerPopup,
        enableNewLogic: Boolean,
        clickedView: View?
    ) {
        if (view.isShowing()) {
            view.dismiss()
        }
        // Under new logic, dismissing leaves the counter unchanged, so only the limit of three
        // shows ends the tooltips.
        if (!enableNewLogic) {
            PreferenceUtil.saveBooleanValue("pmc_bubble_pick_up_is_got", true)
            PreferenceUtil.saveIntValue("pmc_post_meeting_tooltip_count", 1)
        }
    }

    private fun onGoToChatPhoneClicked(
        view: PMCStickerPopup,
        hostView: PMCBubbleHost,
        sessionId: String,
        enableNewLogic: Boolean,
        clickedView: View?
    ) {
        if (view.isShowing()) {
            view.dismiss()
        }
        // The popup is dismissed before the go-to-chat is tracked and the phone chat is opened.
        PMCBubbleTracker.trackGoToChat(MessengerModule.getInstance())
        hostView.openChatOnPhone(sessionId)
        if (!enableNewLogic) {
            PreferenceUtil.saveBooleanValue("pmc_bubble_pick_up_is_got", true)
            PreferenceUtil.saveIntValue("pmc_post_meeting_tooltip_count", 1)
        }
    }

    private fun onGoToChatTabletClicked(
        view: PMCStickerPopup,
        hostView: PMCBubbleHost,
        sessionId: String,
        enableNewLogic: Boolean,
        clickedView: View?
    ) {
        if (view.isShowing()) {
            view.dismiss()
        }
        // The chat tab is shown before the session is opened on it.
        hostView.showChatTab()
        hostView.openChatOnTablet(sessionId)
        if (!enableNewLogic) {
            PreferenceUtil.saveBooleanValue("pmc_bubble_pick_up_is_got", true)
            PreferenceUtil.saveIntValue("pmc_post_meeting_tooltip_count", 1)
        }
    }
}
