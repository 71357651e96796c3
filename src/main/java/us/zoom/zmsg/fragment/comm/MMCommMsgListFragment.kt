/*
 * Base list fragment that shows message items held by a subclass-provided MessageListRepository,
 * and keeps them current by turning messenger, template, shared-space and event-bus callbacks into
 * repository updates, removals and refreshes. onCreateView inflates one of two layouts and sets up
 * the header, empty view, pull-to-refresh, file-status polling and accessibility announcements.
 * onViewCreated then wires the filter bar, top bar, list observers and menus, and registers every
 * callback. onDestroyView removes those callbacks again and clears the view references. Two state
 * flows, for empty and loading, decide together whether the empty view is shown. Menu building,
 * attachment opening, forwarding and jump-to-message are routed through one MenuActionHandler
 * built once per fragment.
 */
package us.zoom.zmsg.fragment.comm

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.belrozo.videobox.BuddyNameHelper
import com.belrozo.videobox.fragment.FragmentRouteHelper
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import us.zoom.feature.mmchat.uicomm.list.filter.PageFilter
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.collectWithViews
import us.zoom.libtools.utils.launchInViewLifecycle
import us.zoom.libtools.utils.sharedViewModels
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.BaseFileMessageHandler
import us.zoom.proguard.BaseMessageMenuHandler
import us.zoom.proguard.BaseXmppMessageHandler
import us.zoom.proguard.ChatConfigUtils
import us.zoom.proguard.ChatServiceRegistry
import us.zoom.proguard.ChatTabViewModel
import util.CollectionUtils
import us.zoom.proguard.CommMsgListBinding
import us.zoom.proguard.CommMsgListContract
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EventBusHolder
import us.zoom.proguard.ExternalBuddyNameUtils
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.FileMessageHandler
import us.zoom.proguard.ForwardMessageHelper
import us.zoom.proguard.ForwardUtils
import us.zoom.proguard.FragmentResultRegistry
import us.zoom.proguard.GroupInfoUtils
import us.zoom.proguard.JumpToMessageEvent
import us.zoom.proguard.LinkActionEvent
import us.zoom.proguard.LinkClickEvent
import us.zoom.proguard.LinkResolver
import us.zoom.proguard.ListFilter
import us.zoom.proguard.ListObserver
import us.zoom.proguard.ListSort
import us.zoom.proguard.MenuActionHandler
import us.zoom.proguard.MenuConfigBuilder
import us.zoom.proguard.MenuListHost
import us.zoom.proguard.MenuOwner
import us.zoom.proguard.MessageActionArgs
import us.zoom.proguard.MessageActionData
import us.zoom.proguard.MessageActionInterceptor
import us.zoom.proguard.MessageFetcher
import us.zoom.proguard.MessageHelper
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageListAdapter
import us.zoom.proguard.MessageListRepository
import us.zoom.proguard.MessageMenuHandler
import us.zoom.proguard.MessageMenuItem
import us.zoom.proguard.MessagePageSource
import us.zoom.proguard.MessageStateEvent
import us.zoom.proguard.MessageUiAction
import us.zoom.proguard.MessengerInstance as MessengerInst
import us.zoom.proguard.ObserverContext
import us.zoom.proguard.PopupMenuItem
import us.zoom.proguard.PreviewDownloadHandler
import us.zoom.proguard.PublicChannelPreviewEvent
import us.zoom.proguard.RepositoryObserver
import us.zoom.proguard.SharedSpaceUtils
import us.zoom.proguard.StatusBarUtils
import us.zoom.proguard.TopBarController
import us.zoom.proguard.TopBarMenuProvider
import us.zoom.proguard.UiEvent
import us.zoom.proguard.UnreadAdapterHelper
import us.zoom.proguard.XmppMessageHandler
import us.zoom.proguard.ZmFileActionEvent
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmPopupMenu
import us.zoom.proguard.ZmStringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.LayoutZmFragmentCommMsgListBinding
import us.zoom.videomeetings.databinding.ZmFragmentCommMsgListBinding
import us.zoom.zimmsg.view.mm.IMWelcomeToZoomShareLinkFragment
import us.zoom.zmsg.fragment.DeleteMessageConfirmDialog
import us.zoom.component.features.chat.UI.fragment.MMCommonMsgFragment
import us.zoom.zmsg.list.unread.MergedTabUnreadViewModel
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.util.ListFileStatusHelper
import us.zoom.zmsg.util.collectOnLifecycle
import us.zoom.component.features.chat.UI.message.action.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView

abstract class MMCommMsgListFragment : MMCommonMsgFragment(), AbsMessageView.MessageActionListener,
    CommMsgListContract, MenuListHost {
    /**
     * Default behind isAttachmentMode(). It decides which action openAttachments picks and is
     * passed to the menu config builder.
     */
    private var attachmentMode: Boolean = false
    /**
     * Default behind getUnreadTabKey(). The key is added to the merged unread view model in
     * onViewCreated, removed in onDestroyView, and checked by dismissIfTabInactive.
     */
    private var unreadTabKey: String? = null
    /**
     * Default behind isLayoutVariant(). onCreateView uses it to choose which of the two generated
     * bindings to inflate.
     */
    private var layoutVariant: Boolean = false
    private var refreshEnabled: Boolean = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so any code running outside the view
     * lifecycle sees null and must use safe calls.
     */
    var listBinding: CommMsgListBinding? = null
    private var headerLayoutRes: Int? = null
    var headerView: View? = null
    private var emptyTextRes: Int? = null
    private var emptyLayoutRes: Int? = null
    var emptyView: View? = null
    var emptyTextView: TextView? = null
    var secondaryTextView: TextView? = null
    var topBar: ZMPrismDefaultTopBar? = null
    private var filterBarEnabled: Boolean = false
    /**
     * Default behind getPageSource(). When null, the filter bar stays hidden and the empty view is
     * not refreshed from page data.
     */
    private var pageSource: MessagePageSource<MessageItem>? = null
    /**
     * Created only when ListFileStatusHelper reports its feature enabled. Otherwise it stays null
     * and every attach, pause, resume and detach call becomes a no-op.
     */
    private var fileStatusHelper: ListFileStatusHelper? = null
    /**
     * Set by attachUnreadHelper. It gates the unread refresh in onResume and the unread pause hook
     * in onPause.
     */
    private var unreadHelperAttached: Boolean = false
    var sessionId: String? = null
    /**
     * Starts as true, so the combined empty-state flow in initStateFlow keeps the empty view
     * hidden until someone reports that loading has finished.
     */
    private val loadStateFlow = MutableStateFlow(true)
    /**
     * Starts as false. The empty view appears only after this becomes true while loading is false.
     */
    private val emptyStateFlow = MutableStateFlow(false)
    private val unreadAdapterHelper = UnreadAdapterHelper()
    /**
     * Holds true when the header should show its close button instead of the back button. It is
     * written in initHeader and onConfigurationChanged.
     */
    private val landscapeState = MutableLiveData<Boolean>()
    private val previewDownloadHandler = PreviewDownloadHandler(messengerInst)
    private val messageHelper by lazy { MessageHelper(messengerInst) }
    /**
     * Driven by initStateFlow as the inverse of the loading state. initAnnouncementFlow reads it
     * to decide whether to schedule announceRunnable.
     */
    private val announceEmptyState = MutableStateFlow(false)
    /**
     * Emitted by onFocusEmptyView and debounced for one second in initAnnouncementFlow before the
     * empty view is re-centred.
     */
    private var focusEmptyViewEvent = MutableSharedFlow<Boolean>()
    private val chatTabViewModel by sharedViewModels<ChatTabViewModel>()
    private val mergedTabUnreadViewModel by sharedViewModels<MergedTabUnreadViewModel>()

    companion object {
        private const val TAG = "MMCommMsgListFragment"
    }

    /**
     * Top bar controller that asks the fragment for its menu provider each time, so subclasses
     * overriding getTopBarMenuProvider take effect. It is attached in initTopBar.
     */
    private val topBarController = object : TopBarController<String, MessageItem>() {
        override fun getMenuProvider(): TopBarMenuProvider? {
            return this@MMCommMsgListFragment.getTopBarMenuProvider()
        }
    }

    /**
     * Forwards filter and sort changes from the filter bar to the overridable onFilterChanged and
     * onSortChanged hooks. It is attached in initPageFilter.
     */
    private val pageFilter = object : PageFilter<String, MessageItem>() {
        override fun onFilterChanged(filter: ListFilter<MessageItem>) {
            this@MMCommMsgListFragment.onFilterChanged(filter)
        }

        override fun onSortChanged(sort: ListSort<MessageItem>) {
            this@MMCommMsgListFragment.onSortChanged(sort)
        }
    }

    /**
     * Messenger callback sink registered in onViewCreated and removed in onDestroyView. Most
     * callbacks turn into repository updates keyed by session and message id, or into overridable
     * hooks.
     */
    private val messengerUIListener: SimpleZoomMessengerUIListener =
            object : SimpleZoomMessengerUIListener() {

                override fun E2E_MessageStateUpdate(
                    sessionID: String?,
                    messageID: String?,
                    newState: Int
                ) {
                    onE2EMessageStateUpdate(sessionID, messageID, newState)
                }

                override fun Indicate_DownloadGIFFromGiphyResultIml(
                        result: Int,
                        reqID: String?,
                        url: String?,
                        localPath: String?,
                        sessionID: String?,
                        giphyID: String?
                ) {
                    // Passes the current list so the preview handler can locate the affected item
                    // by session and giphy id.
                    getPreviewDownloadHandler().onGiphyDownloaded(getListData(), result, sessionID, giphyID)
                }

                override fun Indicate_EditMessageResultIml(
                    info: IMProtos.zMessageEditInfo,
                    result: Boolean,
                    messengerInst: MessengerInst
                ) {
                    // The default onlyUpdate of false means the edited message is rebuilt even if
                    // it is not yet in the list, and removed if it can no longer be built.
                    getRepository().onMessageUpdate(info.session, info.xmppGuid)
                }

                override fun Indicate_RevokeMessageResult(
                        actionOwner: String?,
                        sessionId: String?,
                        guid: String?,
                        recallMsgId: String?,
                        svr: Long,
                        threadSvr: Long,
                        result: Boolean,
                        fileIds: List<String>?,
                        extras: Bundle?,
                        messengerInst: MessengerInst
                ) {
                    onMessageRevoked(sessionId, guid, threadSvr)
                }

                // Flattens every message info of every session in the map into one id list. A null
                // map yields an empty list, and the hook is still called.
                override fun Notify_ChatSessionMarkUnreadUpdate(
                    sessionMessageInfoMap: IMProtos.SessionMessageInfoMap?
                ) {
                    val msgIds = ArrayList<String>()
                    sessionMessageInfoMap?.infosList?.forEach {
                        it.infoList.infoListList.forEach { messageInfo ->
                            msgIds.add(messageInfo.guid)
                        }
                    }
                    onMessagesMarkedUnread(msgIds)
                }

                override fun Notify_FetchHistoryMessagesByIDExpress(
                    requestId: String?,
                    sessionId: String?,
                    msgIdList: List<String>?
                ) {
                    onFetchHistoryMessages(sessionId, msgIdList)
                }

                override fun Notify_MarkSessionsAsRead(sessionList: List<String>?) {
                    // A null session list ends the callback here, before the hook is reached.
                    onSessionsRead(sessionList ?: return)
                }

                override fun Notify_MarkUnreadOrReadDone(
                    sessionId: String,
                    messageID: String
                ) {
                    // Rebuilds only this one item after an unread or read mark finishes. The final
                    // false is passed through to refreshItem.
                    getRepository().refreshItem(sessionId, messageID, false)
                }

                override fun Notify_RefreshLinkUnfurlings(
                    data: IMProtos.zMsgInfoForLinkUnfurling
                ) {
                    refreshLinkUnfurlings(data)
                }

                override fun Notify_SessionUnreadMsgCountUpdate(sessionList: List<String>) {
                    onSessionsRead(sessionList)
                }

                override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
                    // Removes the destroyed group together with all of its subgroups, joined into
                    // one collection by CollectionUtils.union.
                    getRepository().removeSessions(
                        CollectionUtils.union(info.groupID, info.subGroupsList)
                    )
                }

                override fun On_NotifyGroupDestroyV2(
                    callBackInfo: IMProtos.GroupCallBackInfo?
                ) {
                    // A null callback or any nonzero result leaves the list untouched. Only a
                    // result of 0 removes the group and its subgroups.
                    if (callBackInfo != null && callBackInfo.result == 0) {
                        getRepository().removeSessions(
                            CollectionUtils.union(callBackInfo.groupID, callBackInfo.subGroupsList)
                        )
                    }
                }

                override fun confirm_PreviewAttachmentDownloaded(
                    sessionId: String?,
                    messageId: String?,
                    result: Int
                ) {
                    getRepository().onMessageUpdate(sessionId, messageId, true)
                }

                override fun indicate_BuddyBlockedByIB(jids: List<String>?) {
                    if (!jids.isNullOrEmpty()) {
                        // Drops every list item sent by any of the listed jids. A null or empty
                        // list does nothing.
                        getRepository().removeItemsBySenders(jids)
                    }
                }

                override fun notify_ChatSessionResetUnreadCount(sessionId: String?) {
                    sessionId ?: return
                    onSessionUnreadReset(sessionId)
                }

                override fun notify_GroupListReady() {
                    // The group list becomes ready here, so groups flagged as pending delete can
                    // now be found and dropped. onNotify_ChatSessionListUpdate does the same.
                    removePendingDeleteGroups()
                }

                override fun onConfirmFileDownloaded(
                        sessionId: String?,
                        messageId: String?,
                        fileIndex: Long,
                        result: Int
                ) {
                    this@MMCommMsgListFragment.onConfirmFileDownloaded(sessionId, messageId, fileIndex, result)
                }

                override fun onConfirmPreviewPicFileDownloaded(
                        sessionId: String?,
                        messageId: String?,
                        fileIndex: Long,
                        result: Int
                ) {
                    this@MMCommMsgListFragment.onConfirmPreviewPicFileDownloaded(sessionId, messageId, fileIndex, result)
                }

                override fun onConfirm_MessageSent(
                    sessionId: String?,
                    messageId: String?,
                    result: Int
                ) {
                    onMessageSent(sessionId, messageId, result)
                }

                override fun onGroupAction(
                        result: Int,
                        action: GroupAction?,
                        messageId: String?,
                        messengerInst: MessengerInst
                ) {
                    action ?: return
                    handleGroupAction(action)
                }

                override fun onIndicateInfoUpdatedWithJID(jid: String?) {
                    updateBuddyInfo(jid, getListData())
                }

                override fun onIndicateMessageReceived(
                    sessionId: String?,
                    senderJid: String?,
                    messageId: String?
                ): Boolean {
                    // The raw message id is first mapped through MentionItem.resolveMessageId,
                    // with null ids replaced by empty strings, and the result is handed to
                    // onMessageReceived.
                    val resolvedMessageId = MentionItem.resolveMessageId(
                            messengerInst,
                            sessionId ?: "",
                            messageId ?: ""
                    )
                    return onMessageReceived(sessionId, resolvedMessageId)
                }

                override fun onNotify_ChatSessionListUpdate() {
                    removePendingDeleteGroups()
                }

                override fun onNotify_ChatSessionUnreadUpdate(sessionId: String?) {
                    sessionId ?: return
                    onSessionUnreadReset(sessionId)
                }

                override fun onNotify_ChatSessionUpdate(sessionId: String?) {
                    // The repository is fetched before the null check, so getRepository() is
                    // called even when the session id is null.
                    val repository = getRepository()
                    sessionId ?: return
                    repository.refreshSession(sessionId)
                }

                override fun onNotify_MUCGroupInfoUpdatedImpl(groupID: String?) {
                    val repository = getRepository()
                    groupID ?: return
                    repository.refreshSession(groupID)
                }
            }

    private val sharedSpacesCallback: SharedSpaceHelperUI.SharedSpacesUICallback =
            object : SharedSpaceHelperUI.SharedSpacesUICallback() {

                override fun NotifySharedSpacePropertyUpdate(
                        result: Int,
                        info: IMProtos.SharedSpacesResultInfo?
                ) {
                    // Looks up the chat session bound to the updated shared space and re-renders,
                    // without incremental update, every listed item in that session.
                    info ?: return
                    val updatedSharedSpaceId = info.sharedSpaceID
                    val updatedName = info.propertyInfo.sharedSpacesName
                    ZmLog.info(
                            getLogTag(),
                            "NotifySharedSpacePropertyUpdate updatedSharedSpaceId=$updatedSharedSpaceId updatedName$updatedName"
                    )
                    val sharedSpaceSessionId = SharedSpaceUtils.getSessionId(messengerInst, updatedSharedSpaceId)
                    val matchedItems = getListData().filter {
                        ZmStringUtils.isSameString(sharedSpaceSessionId, it.sessionId)
                    }
                    matchedItems.forEach {
                        getRepository().updateItem(it, false)
                    }
                }
            }

    private val normalMessageSinkListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener =
            object : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {

                override fun Indicate_OnFetchOriginalMessage(
                    errorCode: Int,
                    timeStamp: Long,
                    sessionId: String?,
                    messageId: String?
                ) {
                    // Any nonzero error code is ignored. On success, only a message already in the
                    // list is rebuilt.
                    if (errorCode != 0) {
                        return
                    }
                    getRepository().onMessageUpdate(sessionId, messageId, true)
                }
            }

    private val messageTemplateListener: ZoomMessageTemplateUI.IZoomMessageTemplateUIListener =
            object : ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener() {

                override fun Notify_EditRobotMessage(info: IMProtos.RobotEditInfo?) {
                    val editSessionId = info?.sessionId
                    val editMessageId = info?.msgId
                    getRepository().onMessageUpdate(editSessionId, editMessageId, true)
                }

                override fun Notify_RevokeRobotMessage(
                    info: IMProtos.RobotRevokeInfo?,
                    insertMsgID: String?
                ) {
                    val sessionId = info?.sessionId
                    val messageId = info?.msgId
                    // Removes the revoked robot message only when both ids are present.
                    if (!(sessionId == null || messageId == null)) {
                        getRepository().removeItem(sessionId, messageId)
                    }
                }

                override fun Notify_SelectCommandResponse(
                    isSuccess: Boolean,
                    param: IMProtos.SelectParam?
                ) {
                    // Null params become empty strings. With onlyUpdate true, the update only goes
                    // ahead if the repository finds an item under those ids.
                    val msgId = param?.messageId ?: ""
                    val sessionID = param?.sessionId ?: ""
                    getRepository().onMessageUpdate(sessionID, msgId, true)
                }

                override fun notifyCheckBoxsCommandResponse(
                    sessionID: String?,
                    messageID: String?,
                    actionId: String?,
                    reqId: String?,
                    isSuccess: Boolean
                ) {
                    // A failed checkbox command leaves the item unchanged, while the picker
                    // handlers below instead flag their element as failed.
                    if (isSuccess) {
                        getRepository().onMessageUpdate(sessionID, messageID, true)
                    }
                }

                override fun notifyDatepickerCommandResponse(
                    sessionID: String?,
                    messageID: String?,
                    actionId: String?,
                    reqId: String?,
                    isSuccess: Boolean
                ) {
                    if (isSuccess) {
                        getRepository().onMessageUpdate(sessionID, messageID, true)
                    } else if (sessionID != null && messageID != null) {
                        val messageItem = getRepository().findItem(sessionID, messageID)
                        val datePicker =
                            messageItem?.messageTemplate?.findDatePicker(actionId)
                        if (datePicker != null) {
                            datePicker.setError(true)
                            getRepository().updateItem(messageItem, true)
                        }
                    }
                }

                override fun notifyRadioButtonCommandResponse(
                    sessionID: String?,
                    messageID: String?,
                    actionId: String?,
                    reqId: String?,
                    isSuccess: Boolean
                ) {
                    if (isSuccess) {
                        getRepository().onMessageUpdate(sessionID, messageID, true)
                    } else if (sessionID != null && messageID != null) {
                        val messageItem = getRepository().findItem(sessionID, messageID)
                        val radioButton = messageItem?.messageTemplate
                            ?.findRadioButton(actionId)
                        if (radioButton != null) {
                            radioButton.setError(true)
                            getRepository().updateItem(messageItem, true)
                        }
                    }
                }

                override fun notifyTextAreaCommandResponse(
                    sessionID: String?,
                    messageID: String?,
                    actionId: String?,
                    reqId: String?,
                    isSuccess: Boolean
                ) {
                    // A text area response refreshes the item whatever isSuccess says.
                    getRepository().onMessageUpdate(sessionID, messageID, true)
                }

                override fun notifyTimepickerCommandResponse(
                    sessionID: String?,
                    messageID: String?,
                    actionId: String?,
                    reqId: String?,
                    isSuccess: Boolean
                ) {
                    if (isSuccess) {
                        getRepository().onMessageUpdate(sessionID, messageID, true)
                    } else if (sessionID != null && messageID != null) {
                        val messageItem = getRepository().findItem(sessionID, messageID)
                        val timePicker = messageItem?.messageTemplate
                            ?.findTimePicker(actionId)
                        if (timePicker != null) {
                            timePicker.setError(true)
                            getRepository().updateItem(messageItem, true)
                        }
                    }
                }

                override fun notify_EditLinkUnfuringMessage(
                    sessionID: String?, messageID: String?
                ) {
                    // The callback carries the XMPP guid of the unfurling message. The update
                    // targets the linked message id stored on it, and the method ends if the
                    // messenger, session or message is missing.
                    val msg =
                        messengerInst.zoomMessenger?.getSessionById(sessionID)
                            ?.getMessageByXMPPGuid(messageID)
                            ?: return

                    getRepository().onMessageUpdate(sessionID, msg.linkMsgID, true)
                }

                override fun notify_RevokeLinkUnfuringMessage(
                    sessionID: String?, messageID: String?
                ) {
                    val msg =
                        messengerInst.zoomMessenger?.getSessionById(sessionID)
                            ?.getMessageByXMPPGuid(messageID)
                            ?: return
                    // The item removed is the one under the linked message id, not the id that
                    // came with the callback.
                    val linkMsgID = msg.linkMsgID
                    if (sessionID != null && linkMsgID != null) {
                        getRepository().removeItem(sessionID, linkMsgID)
                    }
                }
            }

    /**
     * Starts at fragment creation, so announceRunnable stays silent until 10 seconds have passed
     * since then. For example, a runnable firing 7000 ms after creation returns early.
     */
    private var lastAnnounceTime: Long = SystemClock.elapsedRealtime()
    private val announceInterval: Long = 10000

    // Throttles the empty state announcement to one per interval
    private val announceRunnable = Runnable {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastAnnounceTime < announceInterval) {
            return@Runnable
        }
        lastAnnounceTime = elapsedRealtime
        onAnnounceEmptyState()
    }

    open fun onFilterChanged(filter: ListFilter<MessageItem>) {}

    open fun onSortChanged(sort: ListSort<MessageItem>) {}

    open fun onEmptyViewUpdated(view: View) {
    }

    /**
     * Hook that lets subclasses skip items in onFetchHistoryMessages. The default accepts every
     * item.
     */
    open fun canUpdateFetchedMessage(messageItem: MessageItem): Boolean {
        return true
    }

    /**
     * Runs when the combined state switches to empty. It lets subclasses restyle the view, then
     * asks for accessibility focus handling.
     */
    private fun onShowEmptyView(view: View) {
        onEmptyViewUpdated(view)
        onFocusEmptyView()
    }

    /**
     * Leaving the empty state may reset the announcement flag, see resetAnnounceState. The view
     * argument is not used.
     */
    private fun onHideEmptyView(view: View) {
        resetAnnounceState()
    }

    /**
     * Bot cards are reported only once scrolling stops, so scrolling does not cause repeated
     * messenger calls.
     */
    open fun onListScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateVisibleBotCards()
        }
    }

    /**
     * Called from initEmptyView with the inflated empty view. The default records it only when the
     * whole empty view is itself a TextView.
     */
    open fun setupEmptyTextView(emptyView: View?) {
        if (emptyView is TextView) {
            emptyTextView = emptyView
        }
    }

    override fun onUiEvent(event: UiEvent<MessageUiAction>) {
    }

    /**
     * Does nothing when either the session or the id list is null or empty, or when the fragment
     * has no context. Empty ids inside the list are skipped one by one.
     */
    open fun onFetchHistoryMessages(sessionId: String?, msgIdList: List<String>?) {
        if (sessionId.isNullOrEmpty() || msgIdList.isNullOrEmpty()) {
            return
        }
        val context = context ?: return
        for (msgId in msgIdList) {
            if (ZmStringUtils.isEmptyOrNull(msgId)) {
                continue
            }
            // buildItem can return null for an id the repository cannot resolve, and such ids are
            // skipped.
            val item = getRepository().buildItem(sessionId, msgId)
            if (item != null && canUpdateFetchedMessage(item)) {
                // A remote fetch is started only for items not yet fetched. The item is still
                // written back non-incrementally either way, so the list shows its current state.
                if (!item.isHistoryFetched) {
                    MessageFetcher.fetchHistoryMessage(
                        context,
                        messengerInst,
                        sessionId,
                        msgId,
                        item.isThreadMessage,
                        item.getThreadId(),
                        item.getThreadServerTime()
                    )
                }
                updateMessageItem(item, false)
            }
        }
    }

    /**
     * Updates the sender name and avatar path of every list item sent by the given jid. Nothing
     * changes if the jid is empty, the messenger or buddy is missing, or the list is empty.
     */
    fun updateBuddyInfo(jid: String?, messageList: List<MessageItem>) {
        if (ZmStringUtils.isEmptyOrNull(jid)) {
            return
        }
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val buddy = zoomMessenger.getBuddyWithJID(jid) ?: return
        if (CollectionUtils.isEmpty(messageList)) {
            return
        }
        for (item in messageList) {
            if (ZmStringUtils.isSameString(item.senderJid, jid)) {
                // External senders not sent by me get a name built from the buddy, the buddy
                // cached for the item's session and a phone-number contact match. All others use
                // the regular buddy name helper.
                item.senderDisplayName = if (!item.isSentByMe && item.isExternalUser()) {
                    ExternalBuddyNameUtils.getDisplayName(
                        buddy,
                        messengerInst.getBuddyCache().getBuddyByJid(item.sessionId, true),
                        ChatServiceRegistry.getInstance().getContactLookup().findByPhoneNumber(buddy.getPhoneNumber())
                    )
                } else {
                    BuddyNameHelper.getDisplayName(
                        buddy, ChatServiceRegistry.getInstance().getContactLookup(),
                        buddy, null
                    )
                }
                item.fromBuddyMetaInfo?.setAvatarPath(buddy.getLocalPicturePath())
                updateMessageItem(item, true)
            }
        }
    }

    override fun onRemoveMessage(item: MessageItem) {
        val repository = getRepository()
        // A null session id becomes a safe string, while a null guid stops the removal.
        val itemSessionId = ZmStringUtils.safeString(item.sessionId)
        val guid = item.guid ?: return
        repository.removeItem(itemSessionId, guid)
    }

    override fun findMessageItem(sessionId: String?, messageId: String?): MessageItem? {
        val repository = getRepository()
        if (sessionId == null) {
            return null
        }
        if (messageId == null) {
            return null
        }
        return repository.findItem(sessionId, messageId)
    }

    /**
     * Sets the flag first, so the pause and resume hooks run even when no RecyclerView exists yet
     * to attach to.
     */
    fun attachUnreadHelper(getItemCount: () -> Int) {
        unreadHelperAttached = true
        listBinding?.getRecyclerView()?.let {
            unreadAdapterHelper.attach(it, getItemCount)
        }
    }

    override fun getActionHandler(): MenuActionHandler? {
        return menuActionHandler
    }

    /**
     * Hook for revocation callbacks. The default drops the item, and threadSvr is not used here.
     */
    open fun onMessageRevoked(sessionId: String?, guid: String?, threadSvr: Long) {
        val repository = getRepository()
        if (sessionId == null || guid == null) {
            return
        }
        repository.removeItem(sessionId, guid)
    }

    open fun onE2EMessageStateUpdate(
        sessionId: String?,
        messageId: String?,
        newState: Int
    ) {
        getRepository().onMessageUpdate(sessionId, messageId, true)
    }

    /**
     * Only a successful send (result 0) of a message whose messageState is 2 reaches the
     * repository. Because onlyUpdate is left false, the item is rebuilt even if it is not listed
     * yet.
     */
    fun onMessageSent(sessionId: String?, messageId: String?, result: Int) {
        if (result == 0) {
            val zoomMessenger = messengerInst.zoomMessenger ?: return
            val session = zoomMessenger.getSessionById(sessionId) ?: return
            val message = session.getMessageById(messageId) ?: return
            if (message.messageState == 2) {
                getRepository().onMessageUpdate(sessionId, messageId)
            }
        }
    }

    /**
     * Starts a fetch for each link unfurling of the linked message, then rebuilds that message in
     * the list. It ends early if the messenger, session or message is missing.
     */
    private fun refreshLinkUnfurlings(data: IMProtos.zMsgInfoForLinkUnfurling) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return

        val message = zoomMessenger.getSessionById(data.sessionId)
            ?.getMessageById(data.linkMsgId)
            ?: return
        message.linkUnfurlings?.forEach {
            MessageFetcher.fetchLinkUnfurling(
                context,
                messengerInst,
                data.sessionId,
                it,
                0
            )
        }
        getRepository().onMessageUpdate(data.sessionId, data.linkMsgId)
    }

    /**
     * Inflates the header stub with the subclass layout or the default header. If inflation yields
     * null, only headerView is set and no views are wired.
     */
    open fun initHeader(binding: CommMsgListBinding) {
        val stub = binding.getHeaderStub()
        stub.layoutResource = getHeaderLayoutRes() ?: R.layout.zm_fragment_comm_msg_list_header
        val view: View? = stub.inflate()
        headerView = view
        if (view == null) {
            return
        }

        val titleTv = view.findViewById<TextView>(R.id.cml_tv_title)
        val backBtn = view.findViewById<ImageButton>(R.id.cml_btn_back)
        val closeBtn = view.findViewById<Button>(R.id.cml_btn_close)
        titleTv?.setText(getTitleRes())
        backBtn?.setOnClickListener {
            onCloseClick()
        }
        closeBtn?.setOnClickListener {
            onCloseClick()
        }

        // Back and close buttons are mutually exclusive. For example, landscape true hides back
        // and shows close.
        landscapeState.observe(viewLifecycleOwner) { isLandscapeScreen: Boolean ->
            backBtn?.visibility =
                    if (!isLandscapeScreen) View.VISIBLE else View.GONE
            closeBtn?.visibility = if (isLandscapeScreen) View.VISIBLE else View.GONE
        }
        view.setBackgroundColor(resources.getColor(R.color.zm_white, null))
        titleTv?.setTextColor(resources.getColor(R.color.zm_v2_txt_primary, null))
        backBtn?.setImageDrawable(
            resources.getDrawable(
                R.drawable.zm_ic_back_tablet,
                null
            )
        )
        // Seeds the orientation from the current configuration without a tablet check.
        // onConfigurationChanged later requires a tablet as well.
        landscapeState.value =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        StatusBarUtils.setStatusBarColor(
            context, resources.getColor(R.color.zm_white, null)
        )
    }

    /**
     * Only RelativeLayout params are handled. The left and start anchoring rules are removed so
     * that CENTER_IN_PARENT alone places the view.
     */
    private fun centerInParent(params: ViewGroup.LayoutParams) {
        val layoutParams = (params as? RelativeLayout.LayoutParams) ?: return
        layoutParams.removeRule(RelativeLayout.ALIGN_LEFT)
        layoutParams.removeRule(RelativeLayout.ALIGN_START)
        layoutParams.removeRule(RelativeLayout.LEFT_OF)
        layoutParams.removeRule(RelativeLayout.START_OF)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    }

    private fun finishLoadMoreIfHandled(refreshLayout: RefreshLayout) {
        if (onRefresh() != 0) {
            refreshLayout.finishLoadMore()
        }
    }

    override fun showShareLinkWelcome(
        sessionId: String,
        linkId: String,
        groupInfo: IMProtos.PrevewGroupInfo
    ) {
        IMWelcomeToZoomShareLinkFragment.show(childFragmentManager, sessionId, linkId, groupInfo)
    }

    override fun updateMessageItem(item: MessageItem, incrementUpdate: Boolean) {
        getRepository().updateItem(item, incrementUpdate)
    }

    override fun createMessageItem(message: ZoomMessage): MessageItem? {
        return getRepository().buildItemFromMessage(message)
    }

    /**
     * Routes every message action through the shared dispatcher. Its boolean result is returned to
     * the message view unchanged.
     */
    override fun onMessageAction(
            action: MessageItemAction,
            data: MessageActionData
    ): Boolean {
        return actionDispatcher.dispatch(action, data)
    }

    /**
     * Event-bus handler that acts only while the fragment is added and resumed, so hidden or
     * paused instances ignore broadcasts.
     */
    @Subscribe
    open fun onJumpToMessageEvent(event: JumpToMessageEvent) {
        if (isAdded && isResumed) {
            val groupId = event.getMessage().sessionId
            // Refreshes group info first when GroupInfoUtils says it is needed, then navigates to
            // the message.
            if (GroupInfoUtils.needRefreshGroupInfo(ZmStringUtils.safeString(groupId), messengerInst)) {
                messengerInst.zoomMessenger?.refreshGroupInfo(groupId)
            }
            ChatServiceRegistry.getInstance().getMessageNavService().commonMsgListItemJumpToMessage(
                requireActivity(), event.getMessage(), false
            )
        }
    }

    /**
     * A fragment with a sessionId handles only previews whose message session id equals it. A fragment
     * with no sessionId handles every preview event.
     */
    @Subscribe
    fun onPublicChannelPreviewEvent(event: PublicChannelPreviewEvent) {
        if (isAdded && isResumed) {
            val currentSessionId = sessionId
            if (!currentSessionId.isNullOrEmpty()) {
                if (currentSessionId != event.getMessage()?.sessionId) {
                    return
                }
            }
            ChatServiceRegistry.getInstance().getMessageNavService()
                .showJoinPublicChannelByPreview(this, event.getPreviewInfo())
        }
    }

    @Subscribe
    open fun onLinkActionEvent(event: LinkActionEvent) {
        if (isAdded && isResumed) {
            val link = event.getLink()
            if (!TextUtils.isEmpty(link)) {
                getNavContext().getChatNavigator().openLink(
                        this,
                        sessionId, link
                )
            }
        }
    }

    @Subscribe
    open fun onLinkClickEvent(event: LinkClickEvent?) {
        // Each link click is handled by at most one fragment. The first resumed fragment resolves
        // it and sets handled, so the others skip it.
        if ((isAdded && isResumed) && event != null && !event.handled) {
            LinkResolver.resolve(
                    context, messengerInst,
                    ZmStringUtils.safeString(event.text),
                    ZmStringUtils.safeString(event.link),
                    object : LinkResolver.Callback {
                        // Ordinary links open a confirmation dialog, while deep links go to the
                        // deep link view model.
                        override fun onLinkResolved(text: String, realLink: String) {
                            showLinkDialog(text, realLink)
                        }

                        override fun onDeepLink(realLink: String) {
                            requireDeepLinkViewModel().openLink(realLink)
                        }
                    }
            )
            event.handled = true
        }
    }

    @Subscribe
    fun onMessageStateEvent(event: MessageStateEvent?) {
        if (isAdded && event != null) {
            getRepository().refreshItem(event.sessionId, event.messageId, true)
        }
    }

    /**
     * Rebuilds a message item from the messenger and either replaces it in the list or removes it
     * if it can no longer be built. With onlyUpdate true, items not already listed are ignored.
     */
    fun MessageListRepository.onMessageUpdate(
        sessionId: String?,
        msgId: String?,
        onlyUpdate: Boolean = false
    ) {
        // Example: onlyUpdate true and findItem returns null, so the method returns. With
        // onlyUpdate false, the same message would be built and added.
        if (sessionId == null || msgId == null || onlyUpdate && findItem(sessionId, msgId) == null) {
            return
        }
        val item = buildItem(sessionId, msgId)
        if (item != null) {
            updateItem(item, false)
            return
        }
        removeItem(sessionId, msgId)
    }

    /**
     * Action type 4 removes the group and its subgroups only when isMeInBuddies is true. Type 5
     * removes them only when the action owner is my own jid. Other types remove nothing.
     */
    open fun handleGroupAction(action: GroupAction) {
        val groupId = action.groupId ?: return
        val actionType = action.actionType
        if (actionType != 4) {
            if (actionType == 5) {
                val zoomMessenger = messengerInst.zoomMessenger ?: return
                val myself = zoomMessenger.myself ?: return
                if (ZmStringUtils.isSameString(myself.jid, action.actionOwnerId)) {
                    getRepository().removeSessions(CollectionUtils.union(groupId, action.subGroupIds))
                }
            }
        } else if (action.isMeInBuddies) {
            getRepository().removeSessions(CollectionUtils.union(groupId, action.subGroupIds))
        }
        // Runs after any removal above, so a transferred group is refreshed even when it was just
        // removed.
        if (action.isMucTransferred) {
            val repository = getRepository()
            val transferredGroupId = action.groupId
            if (transferredGroupId != null) {
                repository.refreshSession(transferredGroupId)
            }
        }
    }

    /**
     * Runs the block only when this fragment's session exists and has a top pinned message.
     * Otherwise it does nothing.
     */
    fun withTopPinMessage(block: (IMProtos.PinMessageInfo) -> Unit) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val session = zoomMessenger.findSessionById(sessionId) ?: return
        val topPinMessage = session.topPinMessage ?: return
        block(topPinMessage)
    }

    @Subscribe
    fun onFileActionEvent(zmFileAction: ZmFileActionEvent) {
        val actionSessionId = zmFileAction.getSessionId()
        val actionMessageId = zmFileAction.getMessageId()
        val actionType = zmFileAction.getActionType()
        // Only file actions for this fragment's own non-empty session, with action type 1, 2 or 3,
        // refresh the message. Other events are ignored.
        if (!ZmStringUtils.isSameStringNotEmpty(actionSessionId, sessionId) ||
            actionType != 1 && actionType != 2 && actionType != 3
        ) {
            return
        }
        getRepository().onMessageUpdate(actionSessionId, actionMessageId, true)
    }

    private fun getMenuItems(
        activity: FragmentActivity,
        message: MessageItem?
    ): ArrayList<MessageMenuItem> {
        // The menu builder comes from the navigation context. The deep link mode flag is null when
        // there is no deep link view model.
        val menuBuilder = getNavContext().getMenuBuilder(this as MenuOwner)
        val deepLinkViewModel = getDeepLinkViewModelOrNull()
        return menuBuilder.buildMenuItems(
                activity, message, deepLinkViewModel?.isInDeepLinkMode(),
                ::isTopPinMessage, context
        )
    }

    override fun getFileMenuItems(
        message: MessageItem,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): List<FileMenuItem> {
        return getNavContext().getMenuBuilder(this as MenuOwner).buildFileMenuItems(message, activity, file)
    }

    private fun detachFileStatusHelper(recyclerView: RecyclerView?) {
        recyclerView ?: return
        fileStatusHelper?.detach(recyclerView)
    }

    private fun showLinkDialog(text: String, realLink: String) {
        val fragmentManager = fragmentManager ?: return
        getNavContext().getChatNavigator().showLinkConfirmDialog(fragmentManager, text, realLink)
    }

    /**
     * Both collectors stop with the view lifecycle. Announcements need spoken feedback enabled and
     * a non-GONE empty view.
     */
    private fun initAnnouncementFlow() {
        collectOnLifecycle(announceEmptyState) { shouldAnnounce ->
            val view = emptyView ?: return@collectOnLifecycle
            if (!AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
                return@collectOnLifecycle
            }
            if (shouldAnnounce && view.visibility != View.GONE) {
                // The one-second delay lets the empty view settle first. announceRunnable then
                // limits announcements to one per 10 seconds.
                view.postDelayed(announceRunnable, 1000)
            }
        }

        launchInViewLifecycle {
            // debounce(1000) merges rapid focus requests into one re-centring of the empty view.
            focusEmptyViewEvent.debounce(1000).collect {
                emptyView?.layoutParams?.let { params -> centerInParent(params) }
            }
        }
    }

    /**
     * Binds each observer to the view lifecycle, and gives repository-aware observers the subclass
     * repository.
     */
    private fun initListObservers() {
        val observerContext = ObserverContext(viewLifecycleOwner, null)
        for (observer in getListObservers()) {
            observer.bind(this, observerContext)
            if (observer is RepositoryObserver) {
                observer.setRepository(getRepository())
            }
        }
    }

    private fun initEmptyView() {
        // The empty view starts GONE. initStateFlow later decides when it becomes visible.
        val inflated: View? = listBinding?.getEmptyViewStub()?.let { stub ->
            stub.layoutResource = getEmptyLayoutRes() ?: R.layout.zm_default_empty_view
            val view: View? = stub.inflate()
            view?.visibility = View.GONE
            view
        }
        emptyView = inflated
        val textView = inflated as? TextView
        if (textView != null) {
            // A TextView empty view shows the subclass text resource when one is given.
            val textRes = getEmptyTextRes() ?: return
            textView.setText(textRes)
        }
        setupEmptyTextView(inflated)
        val source = getPageSource()
        if (source != null) {
            // Every page data change lets subclasses update the empty view, whether or not it is
            // visible.
            source.getPageData().observe(viewLifecycleOwner) {
                emptyView?.let { view -> onEmptyViewUpdated(view) }
            }
        }
    }

    private fun initPageFilter() {
        pageFilter.attach(this, listBinding?.getFilterBar(), getPageSource(), this)
    }

    private fun initFileStatusHelper() {
        if (ListFileStatusHelper.isFeatureEnabled(messengerInst)) {
            // The provider reads visible items and applies status results through the adapter, but
            // only when the adapter implements IFileStateChannel. Otherwise it reports no files.
            val provider = object : ListFileStatusHelper.FileStateProvider {
                override fun getVisibleItems(
                        firstPos: Int, lastPos: Int, needCheckHasAnyFilesInVisibleItems: Boolean
                ): Pair<Boolean, List<ZMsgProtos.ZVisibleMsgItem>> {
                    val recyclerView = listBinding?.getRecyclerView()
                    if (recyclerView != null) {
                        val adapter = recyclerView.adapter
                        if (adapter is ListFileStatusHelper.IFileStateChannel) {
                            return adapter.getVisibleItems(
                                    firstPos,
                                    lastPos, needCheckHasAnyFilesInVisibleItems
                            )
                        }
                        return Pair(false, ArrayList())
                    }
                    return Pair(false, ArrayList())
                }

                override fun onFilesStatusResult(items: List<ZMsgProtos.MsgFileInfo>, result: Boolean) {
                    val adapter = listBinding?.getRecyclerView()?.adapter
                    if (adapter is ListFileStatusHelper.IFileStateChannel) {
                        if (result) {
                            adapter.onFileStatusUpdated(items)
                        }
                    }
                }
            }
            val traceTag = this::class.simpleName ?: TAG
            // The helper is constructed with the interval 500L, and logs use the concrete subclass
            // name, falling back to TAG.
            fileStatusHelper = ListFileStatusHelper(messengerInst, provider, 500L, traceTag)
        }

        listBinding?.getRecyclerView()?.let {
            fileStatusHelper?.attach(it)
        }
    }

    private fun initRefreshLayout() {
        val refreshView = listBinding?.getRefreshLayout()
        // A disabled refresh turns the refresh view off. Otherwise only a SwipeRefreshLayout gets
        // a trigger distance and a listener.
        if (!isRefreshEnabled()) {
            if (refreshView != null) {
                refreshView.isEnabled = false
            }
        } else if (refreshView is SwipeRefreshLayout) {
            refreshView.setDistanceToTriggerSync(360)
            refreshView.setOnRefreshListener {
                // onRefresh returning 0 leaves the spinner running for the subclass to stop, for
                // example through stopRefreshing. Any other value stops it at once.
                if (onRefresh() != 0) {
                    refreshView.isRefreshing = false
                }
            }
        }
    }

    private fun initStateFlow() {
        launchInViewLifecycle {
            val stateView = emptyView ?: return@launchInViewLifecycle
            val recyclerView = listBinding?.getRecyclerView() ?: return@launchInViewLifecycle
            // The empty view shows only when empty and not loading, debounced by 100 ms. For
            // example, empty true with loading true gives false, and once loading becomes false it
            // gives true 100 ms later.
            combine(getMutableEmptyState(), getMutableLoadState()) { isEmpty, isLoading ->
                isEmpty && !isLoading
            }.debounce(100).collectWithViews(stateView, recyclerView) { isShowEmpty ->
                ZmLog.info(TAG, "show empty status changed: $isShowEmpty")
                if (isShowEmpty) {
                    onShowEmptyView(stateView)
                } else {
                    onHideEmptyView(stateView)
                }
            }
        }

        launchInViewLifecycle {
            // Once loading ends, announcements are allowed. Loading again turns them off.
            getMutableLoadState().collect { isLoading ->
                announceEmptyState.value = !isLoading
            }
        }
    }

    private fun initTopBar() {
        topBarController.attach(
            this,
            topBar, getPageSource(),
            this
        )
    }

    private fun onFocusEmptyView() {
        // Re-centring is requested only while touch exploration is on.
        if (AccessibilityUtils.isTouchExplorationEnabled(context)) {
            launchInViewLifecycle {
                focusEmptyViewEvent.emit(true)
            }
        }
    }

    /**
     * In attachment mode, a message with an opened attachment maps to action 54 and otherwise to
     * 51. Outside attachment mode, link previews map to 42. Everything else maps to 0 and does
     * nothing.
     */
    private fun openAttachments(message: MessageItem?) {
        if (message == null) {
            return
        }
        val actionType = when {
            isAttachmentMode() -> if (message.hasOpenedAttachment) 54 else 51
            message.hasLinkPreviews -> 42
            else -> 0
        }
        if (actionType == 0) {
            return
        }
        // 标记该message的menu已更改
        message.isMenuChanged = true
        menuActionHandler?.performAction(this, actionType, message)
    }

    /**
     * Collects the session id of each listed item whose group is pending delete, and removes all
     * of them in one call. No call is made when none match.
     */
    private fun removePendingDeleteGroups() {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val groupIds = ArrayList<String>()
        for (messageItem in getListData()) {
            val groupId = messageItem.sessionId ?: continue
            val group = zoomMessenger.getGroupById(groupId)
            if (group == null || !group.isPendingDelete) {
                continue
            }
            groupIds.add(groupId)
        }
        if (groupIds.isNotEmpty()) {
            getRepository().removeSessions(groupIds)
        }
    }

    private fun forwardMessage(msg: MessageItem) {
        val zoomMessenger: ZoomMessenger = messengerInst.zoomMessenger ?: return
        // The bundle carries the source session and message ids for the forward dialog result.
        val bundle = Bundle().apply {
            putString("forward_session_id", msg.sessionId)
            putString("forward_message_id", msg.messageId)
        }
        // More than one file on the message is passed to the dialog as a flag.
        val hasMultipleFiles = msg.getFileList().size > 1
        ForwardMessageHelper.showForwardDialog(
            this,
            bundle,
            ForwardUtils.buildForwardInfo(zoomMessenger, msg),
            false,
            zoomMessenger.isEnableMyNotes,
            zoomMessenger.isForwardMessageEnabled,
            0,
            true,
            117,
            false,
            hasMultipleFiles,
            msg.sessionId, msg.messageId, null
        )
    }

    private fun resetAnnounceState() {
        // The flag is cleared only when a page source exists and its page data has no value.
        // Otherwise it is left as is.
        val pageData = getPageSource()?.getPageData()
        if (pageData != null && pageData.value == null) {
            announceEmptyState.value = false
        }
    }

    private fun isMenuRestricted(): Boolean {
        return false
    }

    fun createDeleteConfirmDialog(messageId: String?, sessionId: String?): DeleteMessageConfirmDialog {
        return getNavContext().getChatNavigator().createDeleteMessageConfirmDialog(messageId, sessionId)
    }

    open fun getEmptyTextRes(): Int? {
        return emptyTextRes
    }

    open fun onMessageReceived(
        sessionId: String?,
        messageId: String?
    ): Boolean {
        getRepository().onMessageUpdate(sessionId, messageId)
        return false
    }

    /**
     * Intercepts only the star click action, then runs openAttachments on the clicked message and
     * returns false.
     */
    override fun createMessageActionInterceptor(): MessageActionInterceptor {
        return object : MessageActionInterceptor {
            override fun onAction(
                fragment: Fragment,
                bus: AbsMessageView.MessageActionListener,
                action: MessageItemAction,
                data: MessageActionArgs
            ): Boolean {
                openAttachments(data.getMessageItem())
                return false
            }

            override fun getActions(): List<MessageItemAction> {
                return listOf(MessageItemAction.MessageItemClickStar)
            }
        }
    }

    open fun getEmptyLayoutRes(): Int? {
        return emptyLayoutRes
    }

    open fun isRefreshEnabled(): Boolean {
        return refreshEnabled
    }

    open fun getPageSource(): MessagePageSource<MessageItem>? {
        return pageSource
    }

    override fun createFileMessageHandler(): FileMessageHandler {
        return object : BaseFileMessageHandler(this@MMCommMsgListFragment) {
            override fun isEmbeddedMode(): Boolean {
                return false
            }

            override fun isPreviewMode(): Boolean {
                return false
            }

            override fun onJumpToMessage(message: MessageItem?) {
                message ?: return
                jumpToMessage(message)
            }

            override fun getMessageItems(): List<MessageItem> {
                return getListData()
            }
        }
    }

    open fun getHeaderLayoutRes(): Int? {
        return headerLayoutRes
    }

    /**
     * Items currently displayed. Callbacks use it to find items by session or sender, and file and
     * preview handlers use it as their item source.
     */
    abstract fun getListData(): List<MessageItem>

    /**
     * Built from the current menuActionHandler and menu config, so it should be created after
     * initMenus has run.
     */
    override fun createMenuHandler(): MessageMenuHandler {
        val actionHandler = menuActionHandler
        val menuConfig = getMenuConfig()
        return object : BaseMessageMenuHandler(this@MMCommMsgListFragment, actionHandler, menuConfig) {
            override fun getMenuItems(activity: FragmentActivity, message: MessageItem?): ArrayList<MessageMenuItem> {
                return this@MMCommMsgListFragment.getMenuItems(activity, message)
            }

            override fun getMenuScene(): Int {
                return this@MMCommMsgListFragment.getMenuScene()
            }
        }
    }

    /**
     * Subclass-owned store of list items. Almost every callback in this fragment reads or changes
     * it.
     */
    abstract fun getRepository(): MessageListRepository

    open fun isLayoutVariant(): Boolean {
        return layoutVariant
    }

    fun getPageFilter(): PageFilter<String, MessageItem> {
        return pageFilter
    }

    open fun isFilterBarEnabled(): Boolean {
        return filterBarEnabled
    }

    fun getMutableEmptyState(): MutableStateFlow<Boolean> {
        return emptyStateFlow
    }

    fun getMutableLoadState(): MutableStateFlow<Boolean> {
        return loadStateFlow
    }

    fun getChatTabViewModel(): ChatTabViewModel {
        return chatTabViewModel
    }

    open fun getUnreadTabKey(): String? {
        return unreadTabKey
    }

    fun getMergedTabUnreadViewModel(): MergedTabUnreadViewModel {
        return mergedTabUnreadViewModel
    }

    override fun createXmppMessageHandler(): XmppMessageHandler {
        return object : BaseXmppMessageHandler(this@MMCommMsgListFragment) {
            override fun onMessageXmppIdUpdated(messageXMPPId: String) {}

            override fun getMessages(): List<MessageItem>? {
                return null
            }
        }
    }

    abstract fun getTitleRes(): Int

    open fun getTopBarMenuProvider(): TopBarMenuProvider? {
        return null
    }

    open fun getPinMessageInfo(): IMProtos.PinMessageInfo? {
        return null
    }

    abstract fun getMenuScene(): Int

    override fun onSendError(errCode: Int) {}

    /**
     * Restricted mode keeps the exclusion sets smaller. For example, the base set is {18} when
     * restricted and {18, 21} otherwise, and it applies to two groups of menu ids.
     */
    open fun initMenuFilter() {
        val restricted = ChatConfigUtils.isRestrictedMode(messengerInst)
        val baseExcludes = mutableSetOf(18)
        if (!restricted) {
            baseExcludes.add(21)
        }
        val mediaExcludes = mutableSetOf(9)
        if (!restricted) {
            mediaExcludes.add(19)
            mediaExcludes.add(57)
        }
        val fileExcludes = mutableSetOf(9)
        fileExcludes.add(30)
        if (!restricted) {
            fileExcludes.add(27)
        }
        val linkExcludes = mutableSetOf<Int>()
        linkExcludes.add(30)
        if (!restricted) {
            linkExcludes.add(27)
        }
        val itemFilter = getMenuConfig().getItemFilter()
        itemFilter.setEnabled(true)
        itemFilter.excludeMenus(listOf(0, 1, 35, 34), baseExcludes)
        itemFilter.excludeMenus(listOf(60, 59), baseExcludes)
        itemFilter.excludeMenus(listOf(10, 11), mediaExcludes)
        itemFilter.excludeMenus(listOf(4, 5, 27, 28), fileExcludes)
        itemFilter.excludeMenus(listOf(2, 57, 3, 56), setOf(9))
        itemFilter.excludeMenus(listOf(33, 32), linkExcludes)
        itemFilter.getExtraMenus().add(51)
        itemFilter.getExtraMenus().add(54)
        itemFilter.getExtraMenus().add(75)
        // Registers forwardMessage as an action hook, so forwarding from these menus opens this
        // fragment's forward dialog.
        itemFilter.getActionHooks().add { msg -> forwardMessage(msg) }
    }

    /**
     * On tablets, a close route action is sent through the type-1 fragment manager and
     * finishFragment is not called. On phones the fragment finishes itself.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                FragmentRouteHelper.sendRouteAction(
                    fragmentManager,
                    "route_action",
                    "fragment_route_close",
                    "tablet_chats_fragment_route"
                )
            }
            return
        }
        finishFragment(true)
    }

    /**
     * Order matters: the filter is set up before initMenuConfig builds the action handler.
     */
    open fun initMenus() {
        initMenuFilter()
        initMenuConfig()
    }

    override fun getEmptyState(): Flow<Boolean> {
        return emptyStateFlow
    }

    override fun getLoadState(): Flow<Boolean> {
        return loadStateFlow
    }

    /**
     * False when there is no page source.
     */
    fun isLoadingMore(): Boolean {
        return getPageSource()?.isLoadingMore() ?: false
    }

    open fun isAttachmentMode(): Boolean {
        return attachmentMode
    }

    open fun onAnnounceEmptyState() {}

    /**
     * A message counts as the top pin when its server time equals the svrTime of its session's top
     * pinned message. A null item, session or pin gives false.
     */
    fun isTopPinMessage(messageItem: MessageItem?): Boolean {
        if (messageItem == null) {
            return false
        }
        val session = messengerInst.zoomMessenger?.getSessionById(messageItem.sessionId)
        val pinMessageInfo = session?.topPinMessage
        if (pinMessageInfo != null) {
            val message = pinMessageInfo.message
            if (message != null && messageItem.serverTime == message.svrTime) {
                return true
            }
        }
        return false
    }

    /**
     * Dismisses only when a tab key exists and that tab is not selected in the shared chat tab
     * view model.
     */
    open fun dismissIfTabInactive() {
        val viewModel = getChatTabViewModel()
        val tabKey = getUnreadTabKey()
        if (tabKey == null || viewModel.isTabSelected(tabKey)) {
            return
        }
        dismiss()
    }

    open fun jumpToMessage(msg: MessageItem) {
        if (GroupInfoUtils.needRefreshGroupInfo(ZmStringUtils.safeString(msg.sessionId), messengerInst)) {
            messengerInst.zoomMessenger?.refreshGroupInfo(msg.sessionId)
        }

        ChatServiceRegistry.getInstance().getMessageNavService().commonMsgListItemJumpToMessage(
            requireActivity(), msg, false
        )
    }

    /**
     * Default 0. initRefreshLayout then leaves the refresh indicator running.
     */
    open fun onRefresh(): Int {
        return 0
    }

    /**
     * Built only once. Later calls return while a handler exists, so the configured callbacks stay
     * bound to this fragment's methods.
     */
    override fun initMenuConfig() {
        if (menuActionHandler != null) {
            return
        }
        val builder = MenuConfigBuilder(this)
        builder.withReply().withCopy().withShare().withEdit().withDelete()
            .setDeleteDialogFactory { messageId, sessionId -> createDeleteConfirmDialog(messageId, sessionId) }
            .withPin()
            .setRestrictionProvider { isMenuRestricted() }
            .withForward().withStar().withMarkUnread().withReaction().withSaveFile()
            .setJumpMenuItemFactory { _ ->
                MessageMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297)
            }
            .setAttachmentMode(isAttachmentMode())
            .setJumpHandler { msg -> jumpToMessage(msg) }
            .setPinCallbacks(::isTopPinMessage, ::getPinMessageInfo)
            .setTopPinProvider(::withTopPinMessage)
            .setRemindMeHandler { msg -> openRemindMe(msg) }
            .setThreadCallbacks({ _, _ -> }, { _, _ -> })
            .setItemCallback { _ -> }
        menuActionHandler = builder.build()
    }

    override fun notifyScrollToTheTop() {
        listBinding?.getRecyclerView()?.scrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape counts only on tablets. On a phone, any configuration change sets false, so
        // the back button shows.
        landscapeState.value = ZmDeviceUtils.isTabletNew(context) &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    open fun onConfirmFileDownloaded(sessionId: String?, messageId: String?, fileIndex: Long, result: Int) {
        val resolvedMessageId = MentionItem.resolveMessageId(
            messengerInst,
            sessionId ?: "",
            messageId ?: ""
        )
        // The resolved id is used both to look up the item and for the handler call. Nothing
        // happens if no FileMessageHandler is registered.
        val handler = getHandler(FileMessageHandler::class.java)
        if (handler is FileMessageHandler) {
            handler.onFileDownloaded(
                findMessageItem(sessionId, resolvedMessageId),
                sessionId,
                resolvedMessageId,
                fileIndex,
                result
            )
        }
    }

    open fun onConfirmPreviewPicFileDownloaded(sessionId: String?, messageId: String?, fileIndex: Long, result: Int) {
        previewDownloadHandler.onPreviewPicDownloaded(
            sessionId,
            MentionItem.resolveMessageId(messengerInst, sessionId ?: "", messageId ?: ""),
            result
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultRegistry.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Exactly one of the two bindings is non-null inside CommMsgListBinding, chosen by
        // isLayoutVariant().
        val binding = if (isLayoutVariant()) {
            CommMsgListBinding(null, LayoutZmFragmentCommMsgListBinding.inflate(inflater, container, false))
        } else {
            CommMsgListBinding(ZmFragmentCommMsgListBinding.inflate(inflater, container, false), null)
        }
        // Assigned before the init calls, because initEmptyView, initRefreshLayout and
        // initFileStatusHelper all read listBinding.
        listBinding = binding
        initHeader(binding)
        initEmptyView()
        initRefreshLayout()
        initFileStatusHelper()
        initAnnouncementFlow()
        return listBinding!!.getRoot()
    }

    override fun onDestroyView() {
        // The binding is captured before super and before clearing, so the RecyclerView and
        // refresh layout can still be detached afterwards.
        val binding = listBinding
        super.onDestroyView()
        // Undoes the registrations from onViewCreated, so no messenger or bus callback reaches a
        // fragment without a view.
        getMergedTabUnreadViewModel().removeTab(getUnreadTabKey())
        EventBusHolder.getInstance().unregister(this)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        messengerInst.getSharedSpaceHelperUI().removeListener(sharedSpacesCallback)
        messengerInst.getMessageTemplateUI().removeListener(messageTemplateListener)
        messengerInst.getNormalMessageSinkUI().removeListener(normalMessageSinkListener)
        detachFileStatusHelper(binding?.getRecyclerView())
        binding?.getRecyclerView()?.adapter = null
        // Removes any pending announcement before emptyView is cleared.
        emptyView?.removeCallbacks(announceRunnable)
        (binding?.getRefreshLayout() as? SwipeRefreshLayout)?.apply {
            setOnRefreshListener(null)
            isRefreshing = false
        }
        topBar?.setActionListener(null)
        topBar = null
        emptyTextView = null
        secondaryTextView = null
        emptyView = null
        headerView = null
        listBinding = null
    }

    override fun onDismiss() {
        dismissIfTabInactive()
    }

    override fun onPause() {
        super.onPause()
        fileStatusHelper?.pause()
        // The pause and resume hooks for unread tracking run only after attachUnreadHelper,
        // keeping fragments without unread tracking free of that work.
        if (unreadHelperAttached) {
            onUnreadTrackingPaused()
        }
    }

    override fun onResume() {
        super.onResume()
        fileStatusHelper?.resume()
        if (unreadHelperAttached) {
            unreadAdapterHelper.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page filter and top bar need the binding from onCreateView. The state flow needs the
        // empty view from initEmptyView.
        initPageFilter()
        initTopBar()
        getMergedTabUnreadViewModel().addTab(getUnreadTabKey())
        // setup recyclerView
        listBinding?.getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onListScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        initStateFlow()
        initListObservers()
        initMenus()
        // Callbacks are registered last, after observers and menus exist, so no early event finds
        // the menu handler unset.
        EventBusHolder.getInstance().register(this)
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        messengerInst.getSharedSpaceHelperUI().addListener(sharedSpacesCallback)
        messengerInst.getMessageTemplateUI().addListener(messageTemplateListener)
        messengerInst.getNormalMessageSinkUI().addListener(normalMessageSinkListener)
    }

    open fun openRemindMe(messageItem: MessageItem) {
        ChatServiceRegistry.getInstance().getReminderService().openRemindMeSheet(this, getChatContext(), messageItem)
    }

    override fun onMenuReset() {}

    /**
     * Groups the message ids of visible rows by session and reports each group to the messenger
     * with argument 1. For example, rows A/m1, A/m2 and B/m3 give two calls: A with two ids and B
     * with one.
     */
    fun updateVisibleBotCards() {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val cardMap = HashMap<String, MutableSet<String>>()
        val listAdapter = listBinding?.getRecyclerView()?.adapter
        val layoutManager = listBinding?.getRecyclerView()?.layoutManager
        if (layoutManager is LinearLayoutManager && listAdapter is MessageListAdapter) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // -1 means no visible item, for example on an empty list, and nothing is reported.
            if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
                return
            }
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val item = listAdapter.getItem(position) ?: continue
                val itemSessionId = item.sessionId
                val itemMessageId = item.messageId
                if (itemSessionId.isNullOrEmpty() || itemMessageId.isNullOrEmpty()) {
                    continue
                }
                val cached = cardMap[itemSessionId]
                // A session seen before gets the id added to its set. The first sighting creates a
                // new one-element set.
                if (!cached.isNullOrEmpty()) {
                    cached.add(itemMessageId)
                } else {
                    cardMap[itemSessionId] = hashSetOf(itemMessageId)
                }
            }
        }
        if (cardMap.isNotEmpty()) {
            for (key in cardMap.keys) {
                zoomMessenger.updateBotMessageCard(key, 1, cardMap[key]?.toList())
            }
        }
    }

    open fun onUnreadTrackingPaused() {}

    fun clearRootBackground() {
        val root = listBinding?.getRoot()
        if (root != null && root.background != null) {
            root.background = null
        }
    }

    fun stopRefreshing() {
        val refreshView = listBinding?.getRefreshLayout()
        if (refreshView is SwipeRefreshLayout) {
            refreshView.isRefreshing = false
        }
    }

    override fun shouldShowFilterBar(): Boolean {
        return isFilterBarEnabled() && getPageSource() != null
    }

    override fun shouldShowTopBar(): Boolean {
        // Shown only when the fragment arguments contain show_sub_topbar set to true. Missing
        // arguments give false.
        return getFragment().arguments?.getBoolean("show_sub_topbar", false) ?: false
    }

    override fun showMenuList(
        anchor: View,
        items: List<List<PopupMenuItem>>?,
        listener: ZmPopupMenu.OnMenuItemClickListener?,
        dismissListener: PopupWindow.OnDismissListener?
    ) {
        // Null or empty item lists, or a detached fragment, show nothing. Otherwise the popup is
        // anchored at the end edge with 4 dp offsets and closes on click.
        if (items.isNullOrEmpty()) {
            return
        }
        val activity = activity ?: return
        ZmPopupMenu.show(activity, anchor) {
            setItems(items)
            setGravity(Gravity.END)
            setHorizontalOffset(DisplayUtils.dp2px(4))
            setVerticalOffset(DisplayUtils.dp2px(4))
            setShadowEnabled(true)
            setDismissOnClick(true)
            setOnMenuItemClickListener(listener)
            if (dismissListener != null) {
                setOnDismissListener(dismissListener)
            }
        }
    }

    /**
     * Same routing as dismiss: a tablet close route through the type-1 fragment manager, otherwise
     * finishFragment.
     */
    open fun onCloseClick() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                FragmentRouteHelper.sendRouteAction(
                    fragmentManager,
                    "route_action",
                    "fragment_route_close",
                    "tablet_chats_fragment_route"
                )
            }
            return
        }
        finishFragment(true)
    }

    fun getPreviewDownloadHandler(): PreviewDownloadHandler {
        return previewDownloadHandler
    }

    open fun getMessageHelper(): MessageHelper {
        return messageHelper
    }

    /**
     * Default observers bound in initListObservers. Subclasses overriding this should keep these
     * two if they rely on preview download and message helper updates.
     */
    open fun getListObservers(): ArrayList<ListObserver> {
        return arrayListOf(previewDownloadHandler, getMessageHelper())
    }

    open fun onMessagesMarkedUnread(messageIds: List<String>) {
    }

    open fun onSessionUnreadReset(sessionId: String) {
    }

    fun getUnreadAdapterHelper(): UnreadAdapterHelper {
        return unreadAdapterHelper
    }

    open fun onSessionsRead(sessionIds: List<String>) {
    }
}
