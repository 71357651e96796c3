package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AvatarManager
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BuddyJidRequest
import us.zoom.proguard.BuddyOpenRequest
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ChatInfoListener
import us.zoom.proguard.ChatInfoState
import us.zoom.proguard.CollectionsHelper
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.EmailSessionHelper
import us.zoom.proguard.EmailSessionState
import us.zoom.proguard.GroupAvatarFactory
import us.zoom.proguard.NotificationSessionState
import us.zoom.proguard.SessionHeader
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabletDialogFactory
import us.zoom.proguard.ViewHolderState
import us.zoom.proguard.ZmPrivateChannelHelper
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.view.mm.MMSessionEmailFragment
import us.zoom.zimmsg.view.mm.MMSessionNotificationsFragment
import us.zoom.zmsg.model.MMZoomBuddyGroup
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zmsg.view.mm.MMZoomGroup

/**
 * Chat info screen for either a group chat, keyed by groupId, or a one-to-one chat, keyed by
 * buddyJid. isGroup decides which of the two is used.
 */
open class MMChatInfoV2Fragment : ZMDialogFragment(), ChatInfoListener, ViewHolderState {
    private var bottomSheetHelper: ZmPrivateChannelHelper? = null

    private var contextMenuDialog: SimpleContextMenuDialog? = null

    private var isGroup = false
    private var groupId: String? = null
    private var buddyJid: String? = null
    private var pendingAddBuddiesReqId: String? = null
    private var forceRefresh = false

    private var viewModel: ChatInfoViewModel? = null

    private fun openSessionEmail(emailState: EmailSessionState?) {
        val sessionId = getSessionJid() ?: return
        // getSessionJid may return null or an empty string. Both cases leave without opening
        // anything.
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return
        }

        val messengerInst = MessengerModule.getInstance()
        // Only an email state of type 1 reports the open. A null state skips the report but still
        // opens the screen.
        if (emailState?.type == 1) {
            EmailSessionHelper.reportEmailOpened(messengerInst)
        }

        MMSessionEmailFragment.show(
            this, sessionId, 0, true
        )
    }

    private fun openSessionNotifications(notificationState: NotificationSessionState?) {
        val sessionId = getSessionJid() ?: return
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return
        }
        // With no notification state, option 0 is preselected.
        MMSessionNotificationsFragment.show(
            this, sessionId, notificationState?.selectedOption ?: 0, 0, true
        )
    }

    /**
     * Merges every picker source into two request lists: emailContactList and extended-email
     * contacts go to emails, all other contacts go to jids. An entry without a jid is dropped,
     * even if it has an account email.
     */
    private fun addBuddiesToGroup(abItems: ArrayList<ZmBuddyMetaInfo>?, jidContactList: ArrayList<String>?, jidCustomGroupList: ArrayList<String>?, emailContactList: ArrayList<String>?) {
        val gId = groupId
        if (StringUtils.isEmptyOrNull(gId)) {
            return
        }
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger
        if (zoomMessenger == null) {
            return
        }
        val buddyJidList: MutableList<String> = ArrayList()
        val emailBuddyList: MutableList<String> = ArrayList()

        if (!CollectionsHelper.isEmpty(emailContactList)) {
            emailBuddyList.addAll(emailContactList!!)
        }

        abItems?.let {
            for (buddy in abItems) {
                val jid = buddy.jid
                if (jid == null || StringUtils.isEmptyOrNull(jid)) {
                    continue
                }
                if (buddy.ismIsExtendEmailContact()) {
                    buddy.accountEmail?.let {
                        emailBuddyList.add(it)
                    }
                } else {
                    buddyJidList.add(jid)
                }
            }
        }

        jidContactList?.let {
            for (id in jidContactList) {
                if (!StringUtils.isEmptyOrNull(id)) {
                    buddyJidList.add(id)
                }
            }
        }

        // Checked only after the lists are built, so nothing is sent to the messenger while the
        // connection is bad.
        if (!zoomMessenger.isConnectionGood) {
            showConnectionError()
            return
        }
        val result = zoomMessenger.addBuddyToGroup(gId, buddyJidList, jidCustomGroupList, emailBuddyList)
        // A null result is reported as error code 1, together with the group invite limit. On
        // success the reqID is kept pending.
        if (result != null && result.result) {
            pendingAddBuddiesReqId = result.reqID
            notifyBuddiesAdded()
        } else {
            showAddBuddyError(
                result?.let { AvatarParamsFactory.mapAddBuddyErrorCode(it.errorCode) } ?: 1,
                zoomMessenger.groupInviteLimit,
            )
        }
    }

    private fun openBuddyChatByJid(it: BuddyJidRequest) {
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger
        if (zoomMessenger == null || StringUtils.isEmptyOrNull(it.jid)) {
            return
        }

        val selfBuddy = zoomMessenger.myself
        // Opening your own contact is ignored.
        if (selfBuddy != null && StringUtils.isSameString(selfBuddy.jid, it.jid)) {
            return
        }

        val buddy = zoomMessenger.getBuddyWithJID(it.jid) ?: return
        val buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        // Marked as a Zoom user before the info screen is shown.
        buddyMetaInfo?.setIsZoomUser(true)
        ContactSelector.showBuddyInfo(this, buddyMetaInfo, false, 100, buddyMetaInfo?.jid)
    }

    private fun openBuddyChat(it: BuddyOpenRequest) {
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val buddy = zoomMessenger.getBuddyWithJID(it.jid) ?: return
        val buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        buddyMetaInfo?.setIsZoomUser(true)
        if (buddyMetaInfo != null && buddyMetaInfo.getIsRobot() && buddyMetaInfo.isMyContact()) {
            ContactSelector.showBuddyInfo(this, buddyMetaInfo, false, 100, buddyMetaInfo.jid)
        } else {
            ContactSelector.showBuddyInfo(this, buddyMetaInfo, false, 100, buddyMetaInfo?.jid)
        }
    }

    /**
     * Only robot entries with a non-empty jid are sent. The connection is checked before the list
     * is built.
     */
    private fun addBotsToChannel(abItems: ArrayList<ZmBuddyMetaInfo>) {
        val gId = groupId
        if (StringUtils.isEmptyOrNull(gId)) {
            return
        }
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        if (!zoomMessenger.isConnectionGood) {
            showConnectionError()
            return
        }
        val addBotsList = ArrayList<String>()
        for (buddy in abItems) {
            val jid = buddy.jid
            if (StringUtils.isEmptyOrNull(jid)) {
                continue
            }
            if (buddy.getIsRobot()) {
                jid?.let { addBotsList.add(it) }
            }
        }
        val addErr = zoomMessenger.chatAppsAddBotsToChannel(StringUtils.safeString(gId), addBotsList)
        // An empty return string is treated as failure and shows error code 1 with a limit of 0.
        // Any non-empty string counts as added.
        if (StringUtils.isEmptyOrNull(addErr)) {
            showAddBuddyError(1, 0)
        } else {
            notifyBuddiesAdded()
        }
    }

    private fun isRoomState(v: ChatInfoState?): Boolean {
        return v?.header?.isRoom == true
    }

    private fun handleBuddySelectionResult(data: Intent?) {
        val group = data?.getSerializableExtra("RESULT_GROUP") as? MMZoomBuddyGroup
        // The buddy falls back to getBuddyMetaInfo() when the intent has none. With no buddy at
        // all this returns. With no group it does nothing.
        val buddy = data?.getSerializableExtra("EXTRA_BUDDY_IN_CUSTOM_GROUP") as? ZmBuddyMetaInfo
            ?: getBuddyMetaInfo()
            ?: return
        if (group != null && !StringUtils.isEmptyOrNull(buddy.jid)) {
            val messengerInst = MessengerModule.getInstance()
            val zoomMessenger = messengerInst.zoomMessenger
            zoomMessenger?.addBuddyToPersonalBuddyGroup(
                listOf(buddy.jid), group.xmppGroupID)
        }
    }

    private fun addVipGroupChoice(
        fragment: MMChatInfoV2Fragment,
        zoomMessenger: ZoomMessenger,
        vipGroupItem: IMProtos.VipGroupItem,
        choice: ContactChoice,
    ) {
        // Runs on the fragment argument, which need not be this instance.
        fragment.addItemToVipGroup(zoomMessenger, choice, vipGroupItem)
    }

    private fun removeVipGroupChoice(
        fragment: MMChatInfoV2Fragment,
        zoomMessenger: ZoomMessenger,
        vipGroupItem: IMProtos.VipGroupItem,
        choice: ContactChoice,
    ) {
        fragment.removeItemFromVipGroup(zoomMessenger, choice, vipGroupItem)
    }

    private fun addItemToVipGroup(
        zoomMessenger: ZoomMessenger,
        choice: ContactChoice,
        vipGroupItem: IMProtos.VipGroupItem,
    ) {
        // Adding sends one VipGroup. Removing wraps the same kind of group in a VipGroupList.
        val vipGroup = IMProtos.VipGroup.newBuilder()
            .setGroupId(choice.itemRequestGroupId)
            .addItems(vipGroupItem)
            .build()
        zoomMessenger.requestVipGroupAddItems(vipGroup)
    }

    private fun removeItemFromVipGroup(
        zoomMessenger: ZoomMessenger,
        choice: ContactChoice,
        vipGroupItem: IMProtos.VipGroupItem,
    ) {
        val vipGroup = IMProtos.VipGroup.newBuilder()
            .setGroupId(choice.itemRequestGroupId)
            .addItems(vipGroupItem)
            .build()
        val vipGroupList = IMProtos.VipGroupList.newBuilder()
            .addVipGroupList(vipGroup)
            .build()
        zoomMessenger.requestVipGroupRemoveItems(vipGroupList)
    }

    private fun buildVipGroupItem(contact: ZmBuddyMetaInfo): IMProtos.VipGroupItem {
        val itemBuilder = IMProtos.VipGroupItem.newBuilder()
            .setJid(StringUtils.safeString(contact.jid))
            .setFirstName(StringUtils.safeString(contact.screenName))
        return itemBuilder.build()
    }

    private fun showChoiceMenu(
        ctx: Context,
        choices: List<ContactChoice>,
        onChoice: (ContactChoice) -> Unit,
    ) {
        val adapter = object : ZMMenuAdapter<ChatAppInfo2>(ctx) {}
        // Each menu id is the position in choices, so `which` maps straight back. getOrNull
        // ignores positions out of range.
        adapter.addAll(choices.mapIndexed { index, appInfo ->
            ChatAppInfo2(index, appInfo.actionIdOrLabel)
        })

        contextMenuDialog = SimpleContextMenuDialog.Builder(ctx)
            .setTitleView(TabletDialogFactory.createTitleView(ctx, null, ""))
            .setAdapter(adapter) { _, which ->
                choices.getOrNull(which)?.let { selected ->
                    onChoice(selected)
                }
            }.show(childFragmentManager)
    }

    private fun showActionMenu(ctx: Context, actions: List<MenuItem2>) {
        val adapter = object : ZMMenuAdapter<ChatAppInfo2>(ctx) {}
        adapter.addAll(actions.map { ChatAppInfo2(it.actionId, it.actionLabel) })
        // Dismisses any previous menu before the reference is replaced, so two menus never stack
        // from here.
        contextMenuDialog?.dismissAllowingStateLoss()
        contextMenuDialog = SimpleContextMenuDialog.Builder(ctx)
            .setAdapter(adapter) { _, which ->
                val actionId = actions.getOrNull(which)?.actionId
                // Action id 9 starts adding buddies and 10 starts adding bots. Any other id does
                // nothing.
                if (actionId == 9) {
                    startAddBuddies()
                } else if (actionId == 10) {
                    startAddBots()
                }
            }.show(childFragmentManager)
    }

    /**
     * Topic fallback order: a non-group chat uses the title. Next comes title-as-topic, then rooms
     * and named sessions use the title or the placeholder. Otherwise the group name is used, then
     * the messenger's display name, then the title, then the placeholder. Example: a group with an
     * empty name, no messenger group and the title "Team" gives "Team".
     */
    private fun getChatTopic(ctx: Context, state: SessionHeader, group: MMZoomGroup?): String {
        if (!isGroup) {
            return state.title
        }
        if (state.useTitleAsTopic) {
            return state.title
        }

        if (state.isRoom || state.isNamedSession) {
            val chatSubTopic = state.title
            return if (chatSubTopic.isEmpty()) {
                ctx.getString(R.string.zm_optional_chat_topic_312009)
            } else {
                chatSubTopic
            }
        }

        val groupName = group?.groupName ?: ""
        var chatTopic = if (groupName.isEmpty()) {
            groupId?.let {
                val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                zoomMessenger?.getGroupById(it)?.getGroupDisplayName(ctx)
            }
        } else {
            groupName
        }.orEmpty()

        if (chatTopic.isEmpty()) {
            chatTopic = state.title
            if (chatTopic.isEmpty()) {
                chatTopic = ctx.getString(R.string.zm_optional_chat_topic_312009)
            }
        }

        return chatTopic
    }

    private fun buildChatIconState(sessionHeaderState: SessionHeader, mmZoomGroup: MMZoomGroup?): SyncedHeaderGroupFlags {
        val gId = groupId
        val g = if (gId != null) MessengerModule.getInstance().zoomMessenger?.getGroupById(gId) else null
        // Each value prefers mmZoomGroup, then the messenger's group, then the header state. When
        // neither group exists, icon info is built from the header's type and id.
        val channelIconInfo = mmZoomGroup?.channelIconInfo
            ?: g?.channelIconInfo
            ?: IMProtos.ChannelIconInfo.newBuilder()
                .setChannelIconType(sessionHeaderState.channelIconType)
                .setChannelIconId(sessionHeaderState.channelIconId)
                .build()
        val isRoomGroup = mmZoomGroup?.isRoom ?: (g?.isRoom ?: sessionHeaderState.isRoom)
        val isBroadcastGroup = mmZoomGroup?.isBroadcast ?: (g?.isBroadcast ?: sessionHeaderState.isBroadcast)
        val isZccChannel = mmZoomGroup?.isZccChannel ?: (g?.isZccChannel ?: sessionHeaderState.isZccChannel)
        // Here the messenger group wins over mmZoomGroup. Shared space channels count as public
        // only when they are open, general or synced.
        val isP2Context = if (g != null) {
            if (g.isSharedSpaceChannel) {
                g.isSharedSpaceOpenChannel || g.isSharedSpaceGeneralChannel || g.isSyncedSharedSpaceChannel
            } else {
                g.isPublicRoom
            }
        } else {
            mmZoomGroup?.isPublic ?: sessionHeaderState.isPublic
        }

        return SyncedHeaderGroupFlags(
            mmZoomGroup,
            g,
            channelIconInfo,
            isRoomGroup,
            isBroadcastGroup,
            isZccChannel,
            isP2Context,
        )
    }

    private fun setTitleCentered(textTitle: ZMPrismTextView?, isCentered: Boolean) {
        (textTitle?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            if (isCentered) {
                topToTop = R.id.zm_v2_header_avatar
                bottomToBottom = R.id.zm_v2_header_avatar
                verticalBias = 0.5f
            } else {
                topToTop = R.id.zm_v2_header_avatar
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                verticalBias = 0f
            }
            textTitle.layoutParams = this
        }
    }

    private fun updateHeaderAvatar(
        avatar: ZMPrismAvatarView?,
        sessionState: SessionHeader,
        group: MMZoomGroup?,
    ) {
        val avatarView = avatar ?: return
        (avatarView.parent as? ViewGroup)?.let { parent ->
            parent.clipChildren = false
            parent.clipToPadding = false
        }

        if (!isGroup) {
            val buddyName = sessionState.title
            val buddyPic = sessionState.avatarPath
            val builder = AvatarController.Builder(true)
                .setName(buddyName, buddyJid.orEmpty())
                .setLocalPath(if (buddyPic.isNotEmpty()) buddyPic else null)
            AvatarManager.from(avatarView).load(builder)
            avatarView.contentDescription = buddyName
            return
        }

        val groupId = groupId
        val chatIconState = buildChatIconState(sessionState, group)
        // Without a groupId the header's PMC flag is used. Otherwise the messenger decides.
        val groupChat = if (groupId.isNullOrEmpty()) {
            sessionState.isPmcGroup
        } else {
            MessengerModule.getInstance().isPMCGroup(groupId)
        }

        val avatarRenderer = AvatarManager.from(avatarView)
        // A forced refresh rebuilds the avatar from the members, but only for plain group chats.
        // Broadcast, ZCC, room and PMC chats always take the channel avatar.
        if (forceRefresh
            && !chatIconState.isBroadcastChannel
            && !chatIconState.isZccChannelFlag
            && !chatIconState.isRoomChannel
            && !groupChat
        ) {
            val buddyMembers = AvatarParamsFactory.getMUCAvatarMembers(groupId, MessengerModule.getInstance())
            // With no members to draw, the static group icon is shown.
            if (buddyMembers.isEmpty()) {
                avatarRenderer.load(
                    AvatarController.Builder(true)
                        .setResource(R.drawable.zm_ic_avatar_group, null)
                )
            } else {
                val mucIconPath = MessengerModule.getInstance().getMucIconPath(groupId)
                avatarRenderer.loadGroup(
                    buildMucAvatarParams(buddyMembers),
                    mucIconPath,
                    R.drawable.zm_ic_avatar_group_placeholder,
                    R.color.fill_fill_contrary_subtler_transparent,
                ) { newPath -> updateGroupIcon(this, newPath) }
            }
            // forceRefresh is one-shot. It is cleared on both branches, so only the next update
            // rebuilds.
            forceRefresh = false
        } else {
            val avatarBuilder = GroupAvatarFactory.createChannelAvatar(
                chatIconState.isBroadcastChannel,
                chatIconState.isZccChannelFlag,
                chatIconState.isRoomChannel,
                chatIconState.isEffectivelyPublicChannel,
                groupChat,
                chatIconState.channelIconInfo,
                groupId,
                avatarView,
                MessengerModule.getInstance(),
            )

            if (avatarBuilder != null) {
                avatarRenderer.load(avatarBuilder)
            }
            if (forceRefresh) {
                forceRefresh = false
            }
        }
        avatarView.contentDescription = sessionState.title
    }

    private fun clearChatHistory(
        ctx: FragmentActivity,
        fragment: MMChatInfoV2Fragment,
        dialog: DialogInterface,
        which: Int,
    ) {
        val rawClearMarker = ctx.getString(R.string.zm_mm_clear_history_272421)
        // The localized clear-history text is passed to the view model as a marker action.
        fragment.viewModel?.onAction(ChatInfoAction.MarkerTextAction(rawClearMarker))
    }

    private fun updateGroupIcon(
        fragment: MMChatInfoV2Fragment,
        it: String,
    ) {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        zoomMessenger?.updateMucIcon(fragment.groupId, it)
    }
}
