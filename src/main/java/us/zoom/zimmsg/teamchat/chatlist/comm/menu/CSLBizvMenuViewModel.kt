/*
 * Builds the long-press context menu for a chat list row and carries out the entry the user picks.
 * buildContextMenu asks a series of add helpers to append ChatMenuItem entries, each chosen from
 * flags on the ChatListItem and state from the messenger. Each entry carries an integer action
 * code that performAction later maps back to a handler, so the codes used while building and
 * dispatching must stay in step. Results reach the UI through unitEvent, itemEvent and toast,
 * message or jump reactions sent with postReaction. Separate folder helpers list personal folders
 * and move a session into or out of one; most entry points stop quietly when the MessengerInstance
 * has no messenger.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm.menu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.Comparator
import us.zoom.libtools.utils.getStringOrEmpty
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.BaseCallReceiver
import us.zoom.proguard.ChatDataStore
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.ChatMenuHelper
import us.zoom.proguard.ChatMenuItem
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.ChatTrackingHelper
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FileErrorToast
import us.zoom.proguard.FolderMemberHelper
import us.zoom.proguard.HideSessionEvent
import us.zoom.proguard.IdGenerator
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ReactionAction
import us.zoom.proguard.SessionHideChecker
import us.zoom.proguard.SharedSpaceChatItem
import us.zoom.proguard.SharedSpaceTarget
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.ZmGroupRestrictions
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.MMChatInfoFragment
import us.zoom.zmsg.dataflow.CommJumpAction
import us.zoom.zmsg.dataflow.IZMViewModel
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.deeplink.DeepLinkViewModel
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class CSLBizvMenuViewModel(
    dataStore: ChatDataStore,
    private val deepLinkViewModel: DeepLinkViewModel,
    private val chatViewModel: TeamChatViewModel,
) : ViewModel(), IZMViewModel {

    companion object {
        private const val TAG = "CSL_BizvMenuViewModel"

        /**
         * Upper limit on sessions in one personal folder, checked by moveToFolder; a folder
         * already holding 100 members refuses the move and posts a message instead.
         */
        private const val MAX_SESSION_FOLDER_COUNT = 100

        /**
         * Undo handler for the star toast: it sets the star to the opposite of isStarSession, so
         * undoing a star (true) writes false and undoing an unstar writes true.
         */
        private fun starSessionUndo(
            instData: MessengerInstance,
            sessionId: String,
            isStarSession: Boolean,
            view: View,
        ) {
            // Undo action
            instData.zoomMessenger?.starSessionSetStar(sessionId, !isStarSession)
        }
    }

    /**
     * Sorts folders by ascending index; both arguments are cast to PersonalFolderInfo, so it can
     * only sort lists of that type.
     */
    private class PersonalFolderIndexComparator<T> : Comparator<T> {
        override fun compare(left: T?, right: T?): Int {
            return (left as IMProtos.PersonalFolderInfo).index.compareTo(
                (right as IMProtos.PersonalFolderInfo).index)
        }
    }

    /**
     * Wraps the data store; only hideSessionAsync reads it, to check whether a session is now
     * hidden.
     */
    private val dataStoreHelper: BaseCallReceiver = BaseCallReceiver(dataStore)

    /**
     * Fires only when a chat is being muted while the "ZM_MM_FIRST_MUTE_GROUP" preference reads
     * true (its default).
     */
    private val _unitEvent = MutableLiveData<Unit>()
    val unitEvent: LiveData<Unit> get() = _unitEvent

    /**
     * Carries the row chosen through action code 2, the provider-supplied extra entry.
     */
    private val _itemEvent = MutableLiveData<ChatListItem>()
    val itemEvent: LiveData<ChatListItem> get() = _itemEvent

    val _actions = MutableSharedFlow<ReactionAction>()
    override val actions: SharedFlow<ReactionAction>
        get() = _actions

    /**
     * Binding does nothing because every public call receives the MessengerInstance as a
     * parameter.
     */
    override fun bindMessenger(inst: MessengerInstance) {}

    override fun unbindMessenger(inst: MessengerInstance) {}

    private fun postSelectedItem(item: ChatListItem) {
        _itemEvent.postValue(item)
    }

    /**
     * A null or blank id returns at once. Otherwise, after a 100 ms delay the callback runs only
     * if the data store reports the session hidden, and HideSessionEvent is then posted on the
     * default EventBus whether or not it was. The coroutine runs in viewModelScope, so clearing
     * the ViewModel during the delay drops both steps.
     */
    private fun hideSessionAsync(sessionID: String?, onPostHiddenBlock: (() -> Unit)? = null) {
        if (sessionID.isNullOrBlank()) return
        viewModelScope.launch {
            delay(100)
            if (dataStoreHelper.isSessionHidden(sessionID)) {
                onPostHiddenBlock?.invoke()
            }
            EventBus.getDefault().post(HideSessionEvent(sessionID))
        }
    }

    private fun setStarred(instData: MessengerInstance, item: ChatListItem, starred: Boolean) {
        val sessionId = item.sessionId
        // A missing messenger counts as a failed call, so no toast is shown.
        val ret = instData.zoomMessenger?.starSessionSetStar(sessionId, starred) ?: false
        if (ret == false) return
        val toastMsg = getStringOrEmpty(
            if (starred)
                R.string.zm_im_chatlist_op_star_toast_881992
            else
                R.string.zm_im_chatlist_op_unstar_toast_881992
        )
        // The toast offers an undo button; its lambda receives a View and passes it to
        // starSessionUndo with the state just set.
        postReaction(ReactionAction.Toast(
            toastMsg,
            0,
            1,
            R.string.zm_bnt_undo,
        ) {
            starSessionUndo(instData, sessionId, starred, it)
        })
    }

    /**
     * read=true clears the marked-unread messages and the unread count. read=false marks only the
     * message given by lastMessageForMarkAsUnread; when there is none, nothing changes and the
     * session is not refreshed.
     */
    fun markRead(inst: MessengerInstance, item: ChatListItem, read: Boolean) {
        val zoomMessenger = inst.zoomMessenger ?: return
        val session = zoomMessenger.getSessionById(item.sessionId) ?: return
        if (read) {
            session.clearAllMarkedUnreadMessage()
            session.cleanUnreadMessageCount(true)
            updateSessionState(inst, item)
        } else {
            val latestUnreadMessage = session.lastMessageForMarkAsUnread
            latestUnreadMessage?.let { markUnreadMessage ->
                session.markMessageAsUnread(markUnreadMessage.messageXMPPGuid)
                updateSessionState(inst, item)
            }
        }
    }

    private fun toggleMute(instData: MessengerInstance, item: ChatListItem) {
        val nsm = FileErrorToast.getNotificationSettingMgr() ?: return

        // The target state is the inverse of the row's current flag; the two branches below record
        // different tracking ids for mute and unmute.
        val mute = !item.isMuted
        if (mute) {
            ChatTrackingHelper.trackClick(instData, 106, 94);
        } else {
            ChatTrackingHelper.trackAction(instData, 106, 157);
        }

        nsm.setMuteSession(item.sessionId, mute).also {
            Logger4.error(TAG,
                "set mute from ${item.isMuted} to $mute success: $it")
        }

        // The row flag is read back from the manager instead of being set to the requested value,
        // so it shows the real outcome even if setMuteSession failed.
        item.isMuted = nsm.isMutedSession(item.sessionId)
        if (!mute) {
            item.muteStatus = 0
        }
        // The preference default is true, so the first mute posts unitEvent until something stores
        // false under that key.
        if (mute && PreferenceUtil.readBooleanValue(
                "ZM_MM_FIRST_MUTE_GROUP", true)) {
            _unitEvent.postValue(Unit)
        }

        if (item.isMuted) {
            updateSessionState(instData, item)
        }
    }

    /**
     * Shared-space rows get no star entry. The bot wording is used only for one-to-one chats whose
     * buddy is a robot. The code is 4 (unstar) when the session is starred, otherwise 3 (star).
     */
    private fun addStarMenuItem(
        items: MutableList<ChatMenuItem>,
        zoomMessenger: ZoomMessenger,
        item: ChatListItem,
    ) {
        if (item.isSharedSpace) return
        if (zoomMessenger.isStarSession(item.sessionId)) {
            var resId = R.string.zm_msg_unstar_1270174
            if (!item.isGroup) {
                if (item.buddyMetaInfo?.isRobot == true) {
                    resId = R.string.zm_msg_unstar_bot_419005
                }
            }
            addMenuItem(items, resId, 4)
        } else {
            var resId = R.string.zm_msg_star_1270174
            if (!item.isGroup) {
                if (item.buddyMetaInfo?.isRobot == true) {
                    resId = R.string.zm_msg_star_bot_419005
                }
            }
            addMenuItem(items, resId, 3)
        }
    }

    /**
     * The label depends on channel style. The entry is added only when the deep-link helper
     * returns an item and canShowLink approves this row.
     */
    private fun addCopyLinkItem(
        fragment: Fragment,
        instData: MessengerInstance,
        deepLinkViewModel: DeepLinkViewModel,
        items: MutableList<ChatMenuItem>,
        item: ChatListItem,
    ) {
        val resId = if (item.isChannelStyle()) {
            R.string.zm_msg_copy_channel_link_735876
        } else {
            R.string.zm_msg_copy_chat_link_735876
        }
        val copyLinkMenuItem = DeepLinkViewHelper.getCopyDeepLinkMenuItem(resId, fragment.activity, deepLinkViewModel)
        if (copyLinkMenuItem != null && FileErrorToast.canShowLink(item, instData)) {
            items.add(copyLinkMenuItem)
        }
    }

    /**
     * Pairs a localized label with the action code that performAction dispatches on.
     */
    private fun addMenuItem(items: MutableList<ChatMenuItem>, resId: Int, action: Int) {
        items.add(ChatMenuItem(AppContextProvider.getString(resId), action))
    }

    /**
     * Channels, special rows and read-only rows get no folder entry. The personal folder feature
     * must be enabled, and robot chats also need isBotFolderActionEnabled.
     */
    private fun addMoveToFolderItem(
        items: MutableList<ChatMenuItem>,
        instData: MessengerInstance,
        item: ChatListItem
    ) {
        if (item.isChannel)
            return
        if (item.isSpecial)
            return
        if (item.isReadOnly)
            return
        instData.zoomMessenger?.let { zoomMessenger ->
            zoomMessenger.zoomPersonalFolderMgr?.let { folderMgr ->
                if (!folderMgr.isChatPersonalFolderEnabled)
                    return
                val robotInfo = item.buddyMetaInfo
                if (robotInfo != null && robotInfo.isRobot && !folderMgr.isBotFolderActionEnabled)
                    return
                addMenuItem(items, R.string.zm_mm_title_move_to_folder_357393, 14)
            }
        }

    }

    /**
     * Needs a good connection and a non-special row. Any unread or marked-unread count offers mark
     * as read (5). Otherwise mark as unread (6) is offered only when a candidate message exists
     * and is either not E2E or in message state 7 or 2.
     */
    private fun addMarkUnreadItem(
        items: MutableList<ChatMenuItem>,
        zoomMessenger: ZoomMessenger,
        item: ChatListItem,
    ) {
        if (!zoomMessenger.isConnectionGood)
            return
        if (item.isSpecial) {
            return
        }
        zoomMessenger.getSessionById(item.sessionId)?.let { session ->
            if (session.totalUnreadMessageCount > 0
                    || session.markUnreadMessageCount > 0) {
                addMenuItem(items, R.string.zm_mm_lbl_mark_as_read_95574, 5)
            } else {
                val latestUnreadMessage = session.lastMessageForMarkAsUnread
                if (latestUnreadMessage != null
                    && (!latestUnreadMessage.isE2EMessage
                        || latestUnreadMessage.messageState == 7
                        || latestUnreadMessage.messageState == 2)
                ) {
                    addMenuItem(items, R.string.zm_mm_lbl_mark_as_unread_95574, 6)
                }
            }
        }
    }

    /**
     * Only non-special group chats get this entry. Both labels use code 7, so performAction
     * decides mute or unmute from the row's current flag, and only the unmute entry carries the
     * bell icon.
     */
    private fun addMuteItem(items: MutableList<ChatMenuItem>, item: ChatListItem) {
        if (!item.isGroup) return
        if (item.isSpecial) return
        val muteItem = if (item.isMuted) {
            ChatMenuItem(AppContextProvider.getString(R.string.zm_mi_unmute),
                7).apply {
                icon = R.drawable.zm_menu_icon_bell_btn
            }
        } else {
            ChatMenuItem(AppContextProvider.getString(R.string.zm_mi_mute),
                7)
        }
        items.add(muteItem)
    }

    /**
     * Only non-special one-to-one chats qualify; ChatMenuHelper decides visibility and supplies
     * the title, and code 2 sends the row out through itemEvent.
     */
    private fun addExtraItem(items: MutableList<ChatMenuItem>, item: ChatListItem) {
        if (item.isGroup || item.isSpecial) return

        val provider = ChatMenuHelper.getInstance()
        if (provider.isVisible(item)) {
            items.add(ChatMenuItem(provider.getTitle(item), 2))
        }
    }

    /**
     * A shared-space row gets a single Jump (10) when the space feature is enabled. Any other row
     * must be a SharedSpaceChatItem with space info, and then gets Jump (10), View members (11)
     * and View channels (12).
     */
    private fun addJumpItems(items: MutableList<ChatMenuItem>, zoomMessenger: ZoomMessenger, item: ChatListItem) {
        if (item.isSharedSpace) {
            val spaceHelper = zoomMessenger.sharedSpaceHelper ?: return
            if (!spaceHelper.isFeatureEnabled) return
            addMenuItem(items, R.string.zm_btn_jump, 10)
        } else {
            val sharedSpaceChatItem = item as? SharedSpaceChatItem ?: return
            sharedSpaceChatItem.getSharedSpaceInfo() ?: return
            addMenuItem(items, R.string.zm_btn_jump, 10)
            addMenuItem(items, R.string.zm_shared_spaces_menu_item_view_members_681587,
                11)
            addMenuItem(items, R.string.zm_shared_spaces_menu_item_view_channels_681587,
                12)
        }
    }

    /**
     * Channels and special group chats cannot be hidden; one-to-one chats, including special ones,
     * get Hide with code 0.
     */
    private fun addHideItem(items: MutableList<ChatMenuItem>, item: ChatListItem) {
        if (item.isChannel) return
        if (item.isGroup && item.isSpecial) return
        addMenuItem(items, R.string.zm_lbl_hide_196619, 0)
    }

    /**
     * Hidden rows and plain channels are skipped, but shared-space channels are kept. A group must
     * exist, include the current user and not be a sub group. Channel-style rows get the channel
     * settings label; every added entry uses code 13.
     */
    private fun addSettingsItem(
        items: MutableList<ChatMenuItem>,
        zoomMessenger: ZoomMessenger,
        item: ChatListItem
    ) {
        if (item.isHidden || (item.isChannel && !item.isSharedSpace)) return
        if (item.isGroup) {
            val group = zoomMessenger.getGroupById(item.sessionId) ?: return
            if (!group.amIInGroup() || group.isSubCmc) return
        }
        addMenuItem(
            items,
            if (item.isChannelStyle()) {
                R.string.zm_mm_title_channel_settings_1133469
            } else {
                R.string.zm_mm_title_chat_settings_1133469
            },
            13
        )
    }

    /**
     * Returns null when there is no messenger, before web sign-on, or for a restricted session.
     * Otherwise entries appear in this order: hide, mute, then mark read or unread, extra and
     * star, then jump, folder, copy link and settings. Example: a non-special, non-read-only group
     * with unread messages and no star gives Hide, Mute and Mark as read, then Star, followed by
     * any folder, link and settings entries.
     */
    fun buildContextMenu(
        fragment: Fragment,
        inst: MessengerInstance,
        item: ChatListItem,
        showHide: Boolean = true,
    ): List<ChatMenuItem>? {
        val zoomMessenger = inst.zoomMessenger ?: return null
        if (!inst.isWebSignedOn) {
            Logger4.error("CSL_BizvMenuViewModel", "showContextMenu before web sign on, ignore")
            return null
        }

        if (ZmGroupRestrictions.isRestricted(item.sessionId, inst)) {
            return null
        }

        val items = ArrayList<ChatMenuItem>()
        if (showHide) {
            addHideItem(items, item)
        }
        addMuteItem(items, item)

        // Read-only rows and channels skip the read-state, extra and star entries together.
        if (!item.isReadOnly && !item.isChannel) {
            addMarkUnreadItem(items, zoomMessenger, item)
            addExtraItem(items, item)
            addStarMenuItem(items, zoomMessenger, item)
        }

        addJumpItems(items, zoomMessenger, item)

        addMoveToFolderItem(items, inst, item)

        addCopyLinkItem(fragment, inst, deepLinkViewModel, items, item)

        addSettingsItem(items, zoomMessenger, item)
        return items
    }

    /**
     * Maps action codes back to handlers; a code with no branch, such as 13 or 14, does nothing
     * here.
     */
    fun performAction(inst: MessengerInstance, action: Int, item: ChatListItem) {
        when (action) {
            0 -> hideSession(inst, item)
            7 -> toggleMute(inst, item)
            2 -> postSelectedItem(item)
            3 -> setStarred(inst, item, true)
            4 -> setStarred(inst, item, false)
            5 -> markRead(inst, item, true)
            6 -> markRead(inst, item, false)
            8 -> jumpToSession(inst, item)
            9 -> jumpToSession(inst, item)
            10, 11, 12 -> handleJumpAction(inst, action, item)
        }
    }

    /**
     * Only folders of type 0 are listed, sorted by index. When the session is in no folder, each
     * folder gives a move entry (type 2). When it is in one, that folder's remove entry (type 3)
     * goes first and the others give move entries (type 1). Example: a session in B with folders
     * A, B and C gives Remove from B, Move to A, Move to C, then Create.
     */
    fun getFolderMenuItems(inst: MessengerInstance, sessionId: String, isRobot: Boolean = false): List<MMChatInfoFragment.FolderMenuItem> {
        val zoomMessenger = inst.zoomMessenger ?: return emptyList()
        val folderMgr = zoomMessenger.zoomPersonalFolderMgr ?: return emptyList()

        val groups: List<IMProtos.PersonalFolderInfo> = IdGenerator.folderInfos ?: emptyList()

        // The result is compared with folder ids, so it is the id of the folder holding the
        // session; null or empty means no folder.
        val groupId = folderMgr.isGroupedSession(sessionId)
        val hasGroup = !groupId.isNullOrEmpty()
        val folderItems = ArrayList<MMChatInfoFragment.FolderMenuItem>()
        // Robot sessions get move and create entries only when bot folder actions are enabled; the
        // remove entry is offered either way.
        val showMoveAction = !isRobot || folderMgr.isBotFolderActionEnabled

        for (group in groups.filter { it.type == 0 }
            .sortedWith(PersonalFolderIndexComparator<IMProtos.PersonalFolderInfo>())) {
            val folderId = group.folderId
            if (!hasGroup) {
                if (showMoveAction) {
                    folderItems.add(MMChatInfoFragment.FolderMenuItem(AppContextProvider.getFormattedString(R.string.zm_mm_move_to_folder_357393,
                        group.name), 2, folderId))
                }
            } else {
                if (folderId == groupId) {
                    folderItems.add(0, MMChatInfoFragment.FolderMenuItem(AppContextProvider.getFormattedString(
                        R.string.zm_mm_remove_from_folder_357393, group.name), 3, groupId))
                } else if (showMoveAction) {
                    folderItems.add(MMChatInfoFragment.FolderMenuItem(AppContextProvider.getFormattedString(R.string.zm_mm_move_to_folder_357393, group.name), 1, folderId))
                }
            }
        }

        // The create entry is added last, only when moves are allowed and the list holds fewer
        // than 200 entries.
        if (showMoveAction && folderItems.size < 200) {
            folderItems.add(MMChatInfoFragment.FolderMenuItem(AppContextProvider.getString(R.string.zm_mm_title_folder_create_357393),
                4, null))
        }

        return folderItems
    }

    fun moveToFolder(inst: MessengerInstance, sessionId: String, folderId: String) {
        val zoomMessenger = inst.zoomMessenger ?: return
        val folderMgr = zoomMessenger.zoomPersonalFolderMgr ?: return
        // A folder with no member list is treated as empty.
        val existingItems = folderMgr.getFolderMembers(folderId)?.foldersList ?: emptyList()
        if (existingItems.size >= MAX_SESSION_FOLDER_COUNT) {
            // A null formatted string falls back to an empty message.
            val message = AppContextProvider.getFormattedString(R.string.zm_mm_folder_move_failed_357393, MAX_SESSION_FOLDER_COUNT) ?: ""
            postReaction(ReactionAction.Message(message))
            return
        }
        // The new member goes after the highest existing index: existing indices 3 and 7 give 8,
        // and an empty folder gives 0 + 1 = 1.
        val latestIndex = existingItems.maxOfOrNull { it.index } ?: 0
        val items = listOf(IMProtos.PersonalFolderItem.newBuilder().setSessionId(sessionId).setIndex(latestIndex + 1).build())
        val removeItems = ArrayList<IMProtos.PersonalFolderRemoveItem>()
        val oldGroupId = folderMgr.isGroupedSession(sessionId)
        // When the session already sits in another folder, its removal goes into the same
        // addMemberToFolder call, so the move is made as one request.
        if (!oldGroupId.isNullOrEmpty()) {
            val removeItem =
                IMProtos.PersonalFolderRemoveItem.newBuilder().setFolderId(oldGroupId)
                    .addSessionIds(sessionId).build()
            removeItems.add(removeItem)
        }
        FolderMemberHelper.finishUpdate(inst)
        folderMgr.addMemberToFolder(folderId, items, emptyList(), removeItems)
    }

    fun removeFromFolder(inst: MessengerInstance, sessionId: String, folderId: String) {
        val zoomMessenger = inst.zoomMessenger ?: return
        val folderMgr = zoomMessenger.zoomPersonalFolderMgr ?: return
        // The helper is called before the delete request is sent.
        FolderMemberHelper.onRemoveFromFolder(inst)
        folderMgr.deleteMemberFromFolder(folderId, listOf(sessionId))
    }

    /**
     * For a shared-space row only code 10 acts, jumping to the row's own session. Other rows jump
     * to the space's session (10), to its members (11, only when sharedSpaceHelper exists), or to
     * its channels by space and channel id (12).
     */
    private fun handleJumpAction(instData: MessengerInstance, actionId: Int, item: ChatListItem) {
        val zoomMessenger = instData.zoomMessenger ?: return
        if (item.isSharedSpace) {
            if (actionId == 10) {
                postReaction(ReactionAction.Jump(CommJumpAction.GroupChat, item.sessionId))
            }
        } else {
            val sharedSpaceChatItem = item as? SharedSpaceChatItem ?: return
            val spaceInfo = sharedSpaceChatItem.getSharedSpaceInfo() ?: return
            when (actionId) {
                10 -> postReaction(ReactionAction.Jump(CommJumpAction.GroupChat, spaceInfo.sessionId))
                11 -> {
                    zoomMessenger.sharedSpaceHelper ?: return
                    postReaction(ReactionAction.Jump(CommJumpAction.SessionMembers, spaceInfo.sessionId))
                }
                12 -> postReaction(ReactionAction.Jump(CommJumpAction.SharedSpaceChannels,
                    SharedSpaceTarget(spaceInfo.spaceId, spaceInfo.channelId)))
            }
        }
    }

    /**
     * When canHide allows it, the session state is refreshed at once while the delayed check runs;
     * the callback then opens the chat if the session is found hidden. When it refuses, only a
     * warning is logged.
     */
    private fun hideSession(instData: MessengerInstance, item: ChatListItem) {
        if (SessionHideChecker.canHide(instData, item.sessionId, true)) {
            hideSessionAsync(item.sessionId) {
                chatViewModel.openChat(item.sessionId)
            }
            updateSessionState(instData, item)
        } else {
            Logger4.warn(TAG, "try hide session ${item.sessionId} return failed!")
        }
    }

    /**
     * Stops if the messenger has no session with this id. Otherwise it updates settings, opens a
     * chats deep link with an empty extra string and a zero value, and then notifies the deep-link
     * view model.
     */
    private fun jumpToSession(instData: MessengerInstance, item: ChatListItem) {
        instData.zoomMessenger?.let { messenger ->
            val sessionId = item.sessionId
            messenger.getSessionById(sessionId) ?: return
            ChatSettingsUpdater.updateSettings(instData, true)
            DeepLinkViewHelper.chatsDeepLink(AppContextProvider.getAppName(), sessionId, "", 0L, instData)
            deepLinkViewModel.onSessionJumped()
        }
    }

    /**
     * Every refresh in this class goes through here, so session refresh behavior can be changed in
     * one place.
     */
    private fun updateSessionState(instData: MessengerInstance, item: ChatListItem) {
        FileErrorToast.updateSession(instData, item.sessionId)
    }
}
