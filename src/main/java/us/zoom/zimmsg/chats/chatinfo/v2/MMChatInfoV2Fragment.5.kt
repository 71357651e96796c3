package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import compat.DrawableHelper
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AnchorMenuState
import us.zoom.proguard.AppItem
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.ChannelActionState
import us.zoom.proguard.ChatInfoHeader
import us.zoom.proguard.ChatInfoUiState
import us.zoom.proguard.ChatInfoWidgetListener
import us.zoom.proguard.ChatNavigator
import us.zoom.proguard.ChatSettingsState
import us.zoom.proguard.CollectionUtils
import us.zoom.proguard.ImageLoaderManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingState
import us.zoom.proguard.MemberItem
import us.zoom.proguard.MembersState
import us.zoom.proguard.MessengerUiNavigator
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SessionEmailState
import us.zoom.proguard.SessionNotificationsState
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UnknownWidgetRow
import us.zoom.proguard.ViewHolderState
import us.zoom.proguard.WorkflowsState
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.ToastHelper
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.view.mm.MMConvertToChannelFragment
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.view.mm.MMZoomGroup

open class MMChatInfoV2Fragment : ZMDialogFragment(), ViewHolderState, ChatInfoWidgetListener {

    private var actionButton: ZMPrismButton? = null

    private var groupId: String? = null

    private var buddyJid: String? = null

    private var pendingMakeGroupReqId: String? = null

    private var pendingAddBuddiesReqId: String? = null

    private var isLoading = false

    private var viewModel: ChatInfoViewModel? = null
    private var chatInfoState: ChatInfoUiState? = null

    override fun onTitleBound(title: ZMPrismTextView?, header: ChatInfoHeader, syncedGroup: MMZoomGroup?) {
        bindTitle(title, header, syncedGroup)
    }

    override fun onSubtitleBound(subtitle: ZMPrismTextView?, header: ChatInfoHeader) {
        bindSubtitle(subtitle, header)
    }

    override fun onHintBound(hint: TextView?, header: ChatInfoHeader) {
        if (null == hint) return
        if (!header.isEncryptionHintVisible()) {
            hint.visibility = View.GONE
            // Text is cleared as well as hidden, so a reused view never shows an older chat's
            // hint.
            hint.text = ""
            return
        }

        // Encryption type 2 is treated as a one-to-one chat for the learn-more page;
        // getChannelHintResId has no case for 2, so it gets the default hint.
        val isOneToOne = header.encryptionType() == 2
        val hintResId = getChannelHintResId(header)
        val content = SpannableStringBuilder(getString(hintResId))

        val learnMoreSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // groupId is read when the link is tapped, not when the hint is bound; if it is
                // null by then, the tap does nothing.
                val sessionKey = groupId ?: return
                MessengerUiNavigator.getInstance().openEncryptionLearnMore(this@MMChatInfoV2Fragment, sessionKey, isOneToOne)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The link text is appended after a space and the span covers only that text, so text
        // added later does not become clickable.
        content.append(" ")
        content.append(getString(R.string.zm_btn_learn_more_115072), learnMoreSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        hint.visibility = View.VISIBLE
        hint.text = content
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // stops the whole hint from flashing when tapped.
        hint.movementMethod = LinkMovementMethod.getInstance()
        hint.highlightColor = Color.TRANSPARENT
    }

    override fun onSharedSpaceBound(
        sharedSpace: ZMPrismTextView?,
        classificationDefault: ZMPrismTextView?,
        classificationChip: ZMPrismTextView?,
    ) {
        // The header comes from the last stored state, not from a parameter; with no state, both
        // labels and the chip stay hidden.
        val header = chatInfoState?.header()
        sharedSpace?.text = header?.sharedSpaceName().orEmpty()
        sharedSpace?.visibility = if (header?.sharedSpaceName().orEmpty().isNotEmpty()) View.VISIBLE else View.GONE

        // Both classification views are hidden first, so at most one of them ends up visible after
        // each bind.
        classificationDefault?.visibility = View.GONE
        classificationChip?.visibility = View.GONE
        if (header == null || !header.hasClassification()) return
        if (header.isDefaultClassification()) {
            // An empty classification name uses the generic default title; otherwise the name is
            // put into the formatted title.
            val text = if (StringUtils.isEmpty(header.classificationName())) {
                getString(R.string.zm_lbl_classification_item_default_title_default_285659)
            } else {
                getString(R.string.zm_lbl_classification_item_default_title_285659, header.classificationName())
            }
            classificationDefault?.text = text
            classificationDefault?.visibility = View.VISIBLE
        } else {
            classificationChip?.text = header.classificationLabel()
            if (classificationChip != null) {
                // mutate() keeps the colour change off other views that load the same drawable. If
                // the drawable is not a GradientDrawable, the cast gives null and the chip is
                // shown with no background.
                val drawable = DrawableHelper
                    .getDrawable(
                        classificationChip.context,
                        R.drawable.zm_lbl_external_user_no_stroke_bg
                    )
                    ?.mutate() as? GradientDrawable
                drawable?.setColor(resources.getColor(AvatarParamsFactory.getClassificationColorRes(header.classificationColor())))
                classificationChip.background = drawable
                classificationChip.visibility = View.VISIBLE
            }
        }
    }

    override fun onHeaderAvatarBound(
        avatar: ZMPrismAvatarView?,
        header: ChatInfoHeader,
        syncedGroup: MMZoomGroup?,
    ) {
        updateHeaderAvatar(avatar, header, syncedGroup)
    }

    override fun onArchiveStateChanged(state: ChannelActionState?) {
        dispatchArchiveAction(state)
    }

    override fun onConvertStateChanged(state: ChannelActionState?) {
        val sessionKey = groupId
        // Does nothing without a non-empty group id or with a missing or unavailable state.
        if (sessionKey == null || StringUtils.isEmpty(sessionKey) || state == null || !state.isAvailable()) {
            return
        }

        // A disabled action only explains why, by a toast or a log line, and never opens the
        // convert screen.
        if (state.isDisabled()) {
            when (state.alertReason()) {
                1 -> {
                    ToastHelper.show(
                        getString(R.string.zm_convert_to_channel_alert_description_1017557),
                        1,
                        R.drawable.zm_ic_warning_triangle
                    )
                }

                2 -> {
                    val messenger = MessengerModule.getInstance().zoomMessenger ?: return
                    val group = messenger.getGroupById(sessionKey) ?: return
                    val owner = messenger.getBuddyWithJID(group.groupOwner)
                    val ownerName = owner?.screenName
                    // Falls back to the generic message when the owner is not a known buddy or has
                    // no screen name.
                    if (ownerName.isNullOrEmpty()) {
                        Logger4.warn(
                            "MMChatInfoV2Fragment",
                            "[CONVERT_PRIVATE_CH] owner name unavailable for external user, groupOwner=${group.groupOwner}"
                        )
                        ToastHelper.show(
                            getString(R.string.zm_convert_to_channel_alert_description_1017557),
                            1,
                            R.drawable.zm_ic_information_blue_fill
                        )
                    } else {
                        ToastHelper.show(
                            getString(R.string.zm_mm_convert_muc_member_by_external_user_1017557, ownerName),
                            1,
                            R.drawable.zm_ic_information_blue_fill
                        )
                    }
                }
                else -> {
                    Logger4.warn(
                        "MMChatInfoV2Fragment",
                        "[CONVERT_PRIVATE_CH] disabled=true with unexpected alertReason=${state.alertReason()}"
                    )
                }
            }
            return
        }

        // 105 is the request code passed to the convert screen.
        MMConvertToChannelFragment.show(
            this,
            sessionKey,
            105
        )
    }

    override fun onOneToOneChanged(state: ChatSettingsState) {
        refreshChatInfoView()
    }

    override fun onAppClicked(app: AppItem) {
        openBuddyChat(app)
    }

    override fun onWorkflowsClicked(state: WorkflowsState?) {
        onClickWorkflows(state)
    }

    override fun onAppAvatarBound(avatar: ImageView?, app: AppItem) {
        if (null == avatar) return
        // An empty icon URL clears the image, so a reused view does not keep another app's icon.
        if (!StringUtils.isEmpty(app.iconUrl())) {
            ImageLoaderManager.getInstance().load(avatar, app.iconUrl(), -1, -1)
        } else {
            avatar.setImageDrawable(null)
        }
    }

    override fun onMembersClicked(state: MembersState?) {
        onMembersClick(state)
    }

    override fun onBuddyItemClicked(item: MemberItem) {
        openBuddyChatByJid(item)
    }

    override fun onInviteStateChanged(state: MembersState?) {
        navigateToInviteMembers(state)
    }

    override fun onAvatarItemBound(avatar: ZMPrismAvatarView?, item: MemberItem) {
        if (null == avatar) return
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        val buddyById = if (null != zoomMessenger) {
            zoomMessenger.getBuddyWithJID(item.jid())
        } else {
            null
        }
        val buddyMetaInfo = buddyById?.let {
            ZmBuddyMetaInfo.fromZoomBuddy(it, MessengerModule.getInstance())
        }
        // The JID stands in as the name when the display name is empty.
        val screenName = if (StringUtils.isEmpty(item.displayName())) item.jid() else item.displayName()
        val avatarParam = MessengerModule.getInstance().getAvatarController(avatar) as? AvatarController

        val avatarPath = buddyMetaInfo?.avatarPath
        // Order of avatar sources: the buddy's stored avatar path, then the item's URL, then the
        // buddy's local picture, else none.
        if (null != buddyMetaInfo && !StringUtils.isEmpty(avatarPath)) {
            val params = AvatarParamsFactory.getAvatarControllerParamsBuilder(buddyMetaInfo)
            avatarParam?.loadAvatar(params)
        } else {
            val avatarUrl = if (!StringUtils.isEmpty(item.avatarUrl())) {
                item.avatarUrl()
            } else if (null != buddyById && !StringUtils.isEmpty(buddyById.localPicturePath)) {
                buddyById.localPicturePath
            } else {
                ""
            }
            // With no picture from any source for a known buddy, a vCard refresh is requested so a
            // later bind may find one; this bind still shows the name-based avatar.
            if (StringUtils.isEmpty(avatarUrl) && null != buddyById && !StringUtils.isEmpty(item.jid()) && null != zoomMessenger) {
                zoomMessenger.refreshBuddyVCard(item.jid(), true)
            }
            val avatarControllerBuilder =
                AvatarController.Builder(true).setAvatarPath(avatarUrl).setName(screenName, item.jid())
            avatarParam?.loadAvatar(avatarControllerBuilder)
        }
    }

    override fun onVipClicked(state: ChatSettingsState) {
        showVipMenu(state)
    }

    override fun onAnchorClicked(anchor: View, state: AnchorMenuState?) {
        showClearHistoryDialog(anchor)
    }

    override fun onCalendarStateChanged(state: MeetingState?) {
        if (state == null) {
            return
        }

        // Nothing opens when the fragment is detached or the calendar service is disabled.
        val activity = activity ?: return
        val meetingService = ServiceLocator.getInstance().calendarService()
        if (meetingService.isCalendarEnabled()) {
            meetingService.openCalendarEventDetail_v2(
                activity,
                String.format(
                    "meetingNo=%d&meetingIds=%s",
                    state.meetingNumber(),
                    StringUtils.safeString(state.meetingIds()),
                ),
            )
        }
    }

    override fun onSessionNotificationsClicked(state: SessionNotificationsState?) {
        openSessionNotifications(state)
    }

    override fun onSessionEmailClicked(state: SessionEmailState?) {
        openSessionEmail(state)
    }

    private fun getChannelHintResId(header: ChatInfoHeader): Int {
        // Types with no case here, 2 included, use the default hint string.
        return when (header.encryptionType()) {
            3 -> R.string.zm_mm_lbl_cse_channel_hint_987343
            1 -> R.string.zm_mm_lbl_e2e_channel_hint_268517
            else -> R.string.zm_mm_lbl_e2e_channel_hint_359935
        }
    }

    /**
     * Fallback row for a widget with no dedicated view. It shows the mapped name, raw id and mask
     * in hex, so mask 255 reads "mask=0xff".
     */
    private fun createUnknownWidgetView(inflater: LayoutInflater, row: UnknownWidgetRow): View {
        val context = inflater.context
        val dp = { px: Int -> dpToPx(px, context.resources) }

        Logger4.debug(
            "MMChatInfoV2Fragment",
            "[UNKNOWN_WIDGET] rawId=${row.rawId()} mappedId=${row.mappedId().name} mask=0x${Integer.toHexString(row.mask())}"
        )

        val container = ZMPrismLinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Clips the row to the outline of its rounded, 16dp-corner background.
            clipToOutline = true
            val drawable = ZMPrismRoundedDrawable().apply {
                setFillColor(DrawableHelper.getColor(context, R.color.fill_fill_default))
                setCornerRadius(dp(16).toFloat())
            }
            background = drawable
        }

        container.addView(
            ZMPrismTextView(context).apply {
                val padH = dp(16)
                val padV = dp(14)
                setPadding(padH, padV, padH, padV)
                textSize = 15f
                text = "${row.mappedId().name} [raw=${row.rawId()}] (mask=0x${Integer.toHexString(row.mask())})"
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        return container
    }

    private fun handleViewModelAction(action: ChatInfoViewModel.NativeAction) {
        // Action types other than 1 and 2 are ignored. 101 is the request code for the transfer
        // dialog.
        when (action.type()) {
            1 -> {
                showTransferAdminDialog(101)
            }

            2 -> {
                showNetworkError()
            }
        }
    }

    private fun assignGroupAdmins(
        selectItems: List<String>,
        transferAndLeave: Boolean
    ) {
        val sessionKey = groupId ?: return
        val messengerInst = MessengerModule.getInstance().zoomMessenger ?: return

        // Connection is checked before any request goes out, so no pending state is shown when
        // offline.
        if (messengerInst.isConnectionGood.not()) {
            showNetworkError()
            return
        }
        // transferAndLeave picks the plain call, otherwise the V2 call; both take the same group
        // and selected JIDs.
        if (transferAndLeave) {
            messengerInst.assignGroupAdmins(sessionKey, selectItems)
        } else {
            messengerInst.assignGroupAdminsV2(sessionKey, selectItems)
        }
        showRequestPending()
    }

    private fun handleAddBuddiesResult(
        result: Int,
        action: GroupAction
    ) {
        // Progress is hidden for every result, even one for a request this fragment did not start.
        hideProgress()
        if (StringUtils.isEqual(pendingAddBuddiesReqId, action.reqId)) {
            // The pending id is reset after a match, so a repeated callback for the same request
            // is not handled twice. Only failures are reported.
            pendingAddBuddiesReqId = ""
            if (result != 0) {
                Logger4.error("MMChatInfoV2Fragment", "handleGroupActionAddBuddies failed groupId=%s result=%d", groupId, result)
                // failed to add buddies
                showAddBuddyError(result, action.maxAllowed)
            }
        }
    }

    private fun handleMakeGroupResult(
        result: Int,
        action: GroupAction
    ) {
        hideProgress()
        if (StringUtils.isEqual(pendingMakeGroupReqId, action.reqId)) {
            pendingMakeGroupReqId = ""
            // This local groupId is the id from the action and hides the fragment's groupId field.
            val groupId = action.groupId
            if (result != 0) {
                Logger4.error("MMChatInfoV2Fragment", "handleGroupActionMakeGroup failed groupId=%s result=%d", groupId, result)
                handleMakeGroupFailure(result, action)
            } else {
                val zmActivity = activity as? ZMActivity ?: return
                if (!StringUtils.isEmpty(groupId)) {
                    // On success the new group opens only if the action carries a non-empty id and
                    // the host is a ZMActivity.
                    ChatNavigator.openGroupChat(zmActivity, groupId, true)
                }
            }
        }
    }

    private fun createGroupWithMembers(
        abItems: ArrayList<ZmBuddyMetaInfo>?,
        contactIds: ArrayList<String>?,
        groupIds: ArrayList<String>,
        emails: ArrayList<String>?,
    ) {
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return
        val memberIds = ArrayList<String>()
        val emailMembers = ArrayList<String>().apply {
            if (!CollectionUtils.isEmpty(emails)) addAll(emails!!)
        }

        abItems?.forEach {
            val jid = it.jid
            // Entries with no JID are skipped, even extended email contacts that have an account
            // email.
            if (jid == null || StringUtils.isEmpty(jid)) return@forEach

            // Extended email contacts join by account email, not by JID.
            if (it.ismIsExtendEmailContact()) {
                it.getAccountEmail()?.let(emailMembers::add)
            } else {
                memberIds += jid
            }
        }
        contactIds?.forEach { id ->
            if (!StringUtils.isEmpty(id)) {
                memberIds += id
            }
        }

        // In a one-to-one chat the other person's JID is added, so the new group includes them.
        buddyJid.let {
            if (!StringUtils.isEmpty(it)) {
                memberIds += it!!
            }
        }

        val my = messenger.myself ?: return
        val myJid = my.jid
        if (myJid == null || StringUtils.isEmpty(myJid)) return

        // Only the current user's JID is checked for duplicates; other repeated ids are passed
        // through as given.
        if (!memberIds.contains(myJid)) {
            memberIds.add(myJid)
        }

        // The network check comes after the list is built, so nothing is sent when offline.
        if (!messenger.isConnectionGood) {
            showNetworkError()
            return
        }

        val result = messenger.makeGroup(memberIds, "", 0x50, null, groupIds, emailMembers)

        // A null or false result counts as failure and is reported with code 1 and no action. If
        // valid, the group the call returns is opened now. Otherwise the request id is kept so
        // handleMakeGroupResult can match the later callback.
        if (result?.result == true) {
            if (result.valid) {
                val activity = activity as? ZMActivity ?: return
                val reusableGroupId = result.reusableGroupId
                if (!StringUtils.isEmpty(reusableGroupId)) {
                    ChatNavigator.openGroupChat(activity, reusableGroupId, true)
                }
            } else {
                pendingMakeGroupReqId = result.reqID
                showRequestPending()
            }
        } else {
            handleMakeGroupFailure(1, null)
        }
    }

    companion object {
        /**
         * Dialog button handlers ignore the dialog and button index, and do nothing if the view
         * model is not set.
         */
        private fun onConfirmAlertClicked(fragment: MMChatInfoV2Fragment, di: DialogInterface, i: Int) {
            fragment.viewModel?.onAction(ChatInfoAction.AssignNewOwnerAction)
        }

        private fun onSecondaryAlertClicked(fragment: MMChatInfoV2Fragment, di: DialogInterface, i: Int) {
            fragment.viewModel?.onAction(ChatInfoAction.DangerZoneAction)
        }
    }
}
