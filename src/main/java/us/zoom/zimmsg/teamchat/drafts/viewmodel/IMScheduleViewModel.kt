/*
 * Backs a screen of scheduled messages: it loads them from ScheduledMessageRepository, sorts them
 * by the chosen sort type and posts the list, an empty flag and a loading flag to observers.
 * Draft-sync callbacks, messenger callbacks and setSortType all funnel into loadScheduledMessages,
 * so the list is rebuilt whenever any of them fires. User actions such as opening, sending now,
 * cancelling, deleting or copying a schedule run in viewModelScope and report back through
 * one-shot LiveData or an error type. Listeners are registered in init and removed in onCleared,
 * so the ViewModel owns their lifetime.
 */
package us.zoom.zimmsg.teamchat.drafts.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.EventLiveData
import us.zoom.proguard.ObservableData
import us.zoom.proguard.ScheduledMessageItem
import us.zoom.proguard.ScheduledMessageRepository
import us.zoom.proguard.SharedSpacesRepository
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.teamchat.drafts.model.IMScheduleSortType
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.DraftMessageMgrUI

class IMScheduleViewModel(
    private val scheduledMessageRepository: ScheduledMessageRepository,
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val sharedSpacesRepository: SharedSpacesRepository
) : ViewModel() {
    
    
    /**
     * Shared by every action; each launched job sets it true on entry and false on each exit path.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    
    private val _sortType = ObservableData<IMScheduleSortType>()
    val sortType = _sortType
    
    /**
     * Holds session id, nullable thread id and draft id, in that order, as posted by openSchedule.
     */
    private val _openSchedule = MutableLiveData<Triple<String, String?, String>>()
    val openSchedule: LiveData<Triple<String, String?, String>> = _openSchedule
    
    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty
    
    private val _sendCompleted = MutableLiveData<Boolean>()
    val sendCompleted: LiveData<Boolean> = _sendCompleted
    
    private val _cancelled = MutableLiveData<Boolean>()
    val cancelled: LiveData<Boolean> = _cancelled
    
    private val _cancelDone = MutableLiveData<Boolean>()
    val cancelDone: LiveData<Boolean> = _cancelDone
    
    /**
     * Posted even when the repository returns null, so observers must handle a null draft.
     */
    private val _messageToCopy = MutableLiveData<ZMsgProtos.DraftItemInfo?>()
    val messageToCopy: LiveData<ZMsgProtos.DraftItemInfo?> = _messageToCopy
    
    private val _contextMenuLiveData = ObservableData<ContextMenuModel?>()
    val contextMenuLiveData = _contextMenuLiveData
    
    private val _errorType = ObservableData<IMDraftsViewModel.DraftsErrorType>()
    val errorType = _errorType
    
    private val _scheduledMessages = MutableLiveData<MutableList<ScheduledMessageItem>>()
    val scheduledMessages: LiveData<MutableList<ScheduledMessageItem>> = _scheduledMessages
    
    /**
     * Only receives non-empty lists; empty or missing results leave the previous value in place.
     */
    private val _sharedSpaceMessages = EventLiveData<List<ScheduledMessageItem>>()
    val sharedSpaceMessages: LiveData<List<ScheduledMessageItem>> = _sharedSpaceMessages
    
    /**
     * Carries the group id of a destroyed group; null ids are dropped before posting.
     */
    private val _sessionIdForUpdateUI = ObservableData<String?>()
    val sessionIdForUpdateUI: LiveData<String?> = _sessionIdForUpdateUI
    
    /**
     * draftEnabled is false when the session is unavailable or archived, or when a thread check
     * fails; isCanChat is always passed explicitly by openContextMenu.
     */
    data class ContextMenuModel(
        val draftEnabled: Boolean,
        val draftItemInfo: ZMsgProtos.DraftItemInfo?,
        val anchorView: View?,
        val isCanChat: Boolean = true,
    )

    /**
     * Held so onCleared can hand the same callback object to removeSharedSpacesUICallback.
     */
    private val sharedSpacesUIListener = sharedSpacesRepository.getSharedSpacesUICallback()

    private fun updateSessionIdForUpdateUI(sessionId: String?) {
        sessionId ?: return
        _sessionIdForUpdateUI.postValue(sessionId)
    }
    
    /**
     * Null callback info and any other callback type are ignored without reloading.
     */
    private val draftListener = object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
        override fun onSyncDraft(
            draftCallbackInfo: ZMsgProtos.DraftCallbackInfo?,
            sessionId: String?,
            threadId: String?,
        ) {
            draftCallbackInfo ?: return
            // Callback types 6 to 10 trigger a reload of the scheduled list
            when (draftCallbackInfo.draftCallbackType) {
                6 -> {
                    loadScheduledMessages()
                }
                7 -> {
                    loadScheduledMessages()
                }
                8 -> {
                    loadScheduledMessages()
                }
                9 -> {
                    loadScheduledMessages()
                }
                10 -> {
                    loadScheduledMessages()
                }

                else -> {}
            }
        }
    }
    
    /**
     * Group-list-ready and session-list updates reload the whole list, while group destruction
     * only publishes the group id.
     */
    private val chatInfoListener = object : SimpleZoomMessengerUIListener() {
        override fun notify_GroupListReady() {
            loadScheduledMessages()
        }

        override fun onNotify_ChatSessionListUpdate() {
            loadScheduledMessages()
        }

        override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
            updateSessionIdForUpdateUI(info.groupID)
        }
    }
    
    /**
     * DraftMessageMgrUI may have no instance, in which case draft callbacks are never received.
     * The shared-space flow is collected for the ViewModel's lifetime, and each emitted id starts
     * its own job.
     */
    init {
        DraftMessageMgrUI.getInstance()?.addListener(draftListener)
        viewModelScope.launch {
            sharedSpacesRepository.getSharedSpaceIdFlow().collect { updateUIBySharedSpace(it) }
        }
        chatInfoRepository.addMessengerListener(chatInfoListener)
    }

    /**
     * Returns without posting when the id is empty, the space is unknown, or it has no scheduled
     * messages, so observers keep the last list.
     */
    private fun updateUIBySharedSpace(sharedSpaceId: String): Job {
        return viewModelScope.launch {
            if (StringUtils.isEmpty(sharedSpaceId)) {
                return@launch
            }
            val space = sharedSpacesRepository.getSharedSpace(sharedSpaceId)
                ?: return@launch
            val scheduleMessages = scheduledMessageRepository.getScheduledMessages(space.getSessionId())
            if (scheduleMessages == null) {
                return@launch
            }
            if (scheduleMessages.isEmpty()) {
                return@launch
            }
            _sharedSpaceMessages.postValue(scheduleMessages)
        }
    }
    
    /**
     * Brackets the repository lookup with the loading flag.
     */
    fun loadMessageToCopy(draftId: String) = viewModelScope.launch {
        _loading.postValue(true)
        val item = scheduledMessageRepository.getScheduledMessage(draftId)
        _messageToCopy.postValue(item)
        _loading.postValue(false)
    }
    
    /**
     * Checks run in order, and the first failure posts one error type and clears loading:
     * permissions (only when chat info exists), then session or thread existence, then archive and
     * availability. Only an item that passes every check is posted to openSchedule.
     */
    fun openSchedule(draftId: String) = viewModelScope.launch {
        _loading.postValue(true)
        draftsRepository.syncDraft(draftId, false)
        
        val item = scheduledMessageRepository.getScheduledMessage(draftId)
        if (item == null) {
            _loading.postValue(false)
            return@launch
        }
        val sessionAndMessage =
            chatInfoRepository.getSessionChatInfo(item.sessionId)
        if (sessionAndMessage != null) {
            val isMultiLink = item.threadId.isNullOrEmpty()
            // && binds tighter than ||. A threaded item (threadId "t1") fails when canPost is
            // false; an item with an empty threadId fails when canChat is false.
            if (!isMultiLink && !sessionAndMessage.canPost() || isMultiLink && !sessionAndMessage.canChat()) {
                _errorType.postValue(IMDraftsViewModel.DraftsErrorType.NoThread)
                _loading.postValue(false)
                return@launch
            }
        }
        
        if (StringUtils.isEmpty(item.threadId)) {
            if (!draftsRepository.hasSession(item.sessionId)) {
                _errorType.postValue(IMDraftsViewModel.DraftsErrorType.NoSessionToEdit)
                _loading.postValue(false)
                return@launch
            }
        } else {
            // Threaded drafts need the thread itself to exist, checked with the thread's server
            // time.
            if (!draftsRepository.hasThread(item.sessionId, item.threadId, item.threadServerTime)) {
                _errorType.postValue(IMDraftsViewModel.DraftsErrorType.NoThreadToEdit)
                _loading.postValue(false)
                return@launch
            }
        }
        
        // Both an archived session and an unavailable one are reported as Archived.
        if (!chatInfoRepository.isArchived(item.sessionId) && chatInfoRepository.isSessionAvailable(item.sessionId)) {
            _openSchedule.postValue(Triple(item.sessionId, item.threadId, item.draftId))
        } else {
            _errorType.postValue(IMDraftsViewModel.DraftsErrorType.Archived)
        }
        
        _loading.postValue(false)
    }
    
    /**
     * The draft is rescheduled for one second ahead and marked inactive rather than being sent
     * directly. The two-second wait outlasts that offset before completion is posted.
     */
    fun sendNow(draftId: String) = viewModelScope.launch {
        _loading.postValue(true)
        val item = scheduledMessageRepository.getScheduledMessage(draftId)
        if (item == null) {
            _loading.postValue(false)
            return@launch
        }
        // Reschedule to one second from now so the message goes out right away
        val updatedItem = ZMsgProtos.DraftItemInfo.newBuilder(item)
            .setScheduledTime(System.currentTimeMillis() + 1000)
            .setActiveDraft(false)
            .build()
        scheduledMessageRepository.updateScheduledMessage(updatedItem)
        
        // Completion is posted after this fixed wait, not confirmed against the repository.
        kotlinx.coroutines.delay(2000)
        
        _loading.postValue(false)
        _sendCompleted.postValue(true)
    }
    
    /**
     * Uses the same fixed two-second wait as sendNow before posting cancelDone.
     */
    fun cancelSchedule(draftId: String) = viewModelScope.launch {
        _loading.postValue(true)
        
        scheduledMessageRepository.cancelScheduledMessage(draftId)
        
        kotlinx.coroutines.delay(2000)
        
        _loading.postValue(false)
        _cancelDone.postValue(true)
    }
    
    /**
     * Clears loading as soon as the repository call returns and does not reload the list itself.
     */
    fun deleteSchedule(draftId: String) = viewModelScope.launch {
        _loading.postValue(true)
        scheduledMessageRepository.deleteScheduledMessage(draftId)
        _loading.postValue(false)
    }
    
    /**
     * postValue applies on the main thread later, but the load reads _sortType.value only after
     * its one-second delay, by which time the new type is in place.
     */
    fun setSortType(sortType: IMScheduleSortType) {
        _sortType.postValue(sortType)
        loadScheduledMessages()
    }

    /**
     * Posts a menu model without touching the loading flag; for threaded items the post happens
     * only once checkThread calls back.
     */
    fun openContextMenu(draftId: String, anchorView: View?) = viewModelScope.launch {
        val item = scheduledMessageRepository.getScheduledMessage(draftId)
        if (item == null) {
            return@launch
        }
        val sessionAndMessage =
            chatInfoRepository.getSessionChatInfo(item.sessionId)
        val isMultiLink = item.threadId.isNullOrEmpty()
        // Missing chat info makes both branches false, so isCanChatInRoot is false.
        val isCanChatInRoot =
            (!isMultiLink && sessionAndMessage?.canChat() ?: false)
                    || (isMultiLink && sessionAndMessage?.canPost() ?: false)
        if (chatInfoRepository.isSessionAvailable(item.sessionId) && !chatInfoRepository.isArchived(item.sessionId)) {
            if (!StringUtils.isEmpty(item.threadId)) {
                chatInfoRepository.checkThread(
                    item.sessionId,
                    item.threadId, item.threadServerTime
                ) { isValid, reason ->
                    _contextMenuLiveData.postValue(
                        ContextMenuModel(
                            isValid == true,
                            item, anchorView, isCanChatInRoot
                        )
                    )
                }
            } else {
                _contextMenuLiveData.postValue(ContextMenuModel(true, item, anchorView, isCanChatInRoot))
            }
        } else {
            _contextMenuLiveData.postValue(ContextMenuModel(false, item, anchorView, isCanChatInRoot))
        }
    }
    
    /**
     * Every call launches its own job, so several triggers produce several loads, each of which
     * posts the list.
     */
    fun loadScheduledMessages(): Job {
        return viewModelScope.launch {
            // If another action already shows loading, this load leaves the flag alone so it does
            // not hide that spinner early.
            val showLoading = _loading.value == true
            if (!showLoading) _loading.postValue(true)
            kotlinx.coroutines.delay(1000)
            // Passes no session id, unlike updateUIBySharedSpace, which narrows to one space's
            // session.
            val messages = scheduledMessageRepository.getScheduledMessages(null)
            if (messages == null) {
                if (!showLoading) _loading.postValue(false)
                return@launch
            }
            val p2ps = arrayListOf<ScheduledMessageItem>()
            messages.forEach { message ->
                p2ps.add(message)
                // Threaded items get a fire-and-forget thread check with no callback; every
                // message is kept in the list whatever the result.
                if (!StringUtils.isEmpty(message.getThreadId())) {
                    chatInfoRepository.checkThread(
                        message.getSessionId(),
                        message.getThreadId(),
                        message.getThreadServerTime(),
                        null
                    )
                }
            }

            // Times 300, 100, 200 give 100, 200, 300 for FirstToSend and for an unset type, and
            // 300, 200, 100 for LastToSend. The size guard only skips sorting lists of zero or one
            // item.
            when (_sortType.value) {
                IMScheduleSortType.FirstToSend -> {
                    if (p2ps.size > 1) {
                        p2ps.sortWith(ScheduleTimeComparator())
                    }
                }
                IMScheduleSortType.LastToSend -> {
                    if (p2ps.size > 1) {
                        p2ps.sortWith(ScheduleTimeDescComparator())
                    }
                }
                IMScheduleSortType.AtoZ -> {
                    // PRIMARY strength ignores case and accent differences, so "alpha" and "Álpha"
                    // compare equal and keep a stable relative order.
                    val collator =
                        Collator.getInstance(Locale.ROOT)
                    collator.strength = Collator.PRIMARY
                    // The name sorts receive this ViewModel along with the collator and, unlike
                    // the time sorts, run even on lists of zero or one item.
                    val comparator = ScheduleCollatorAscComparator(collator, this@IMScheduleViewModel)
                    p2ps.sortWith { o1, o2 -> comparator.invoke(o1, o2) as Int }
                }
                IMScheduleSortType.ZtoA -> {
                    val collator =
                        Collator.getInstance(Locale.ROOT)
                    collator.strength = Collator.PRIMARY
                    val comparator = ScheduleCollatorComparator(collator, this@IMScheduleViewModel)
                    p2ps.sortWith { o1, o2 -> comparator.invoke(o1, o2) as Int }
                }
                else -> {
                    if (p2ps.size > 1) {
                        p2ps.sortWith(ScheduleTimeAscComparator())
                    }
                }
            }

            // A fresh copy is posted, so later changes to p2ps never reach observers.
            _scheduledMessages.postValue(p2ps.toMutableList())
            // Observers get an empty flag alongside the list, set whenever the sorted list has no
            // items.
            _empty.postValue(p2ps.isEmpty())
            if (!showLoading) _loading.postValue(false)
        }
    }
    
    /**
     * Undoes each registration from init, so callbacks stop reloading the list once the screen is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        DraftMessageMgrUI.getInstance()?.removeListener(draftListener)
        sharedSpacesRepository.removeSharedSpacesUICallback(sharedSpacesUIListener)
        chatInfoRepository.removeMessengerListener(chatInfoListener)
        viewModelScope.cancel()
    }

    /**
     * Looks up both display names on every comparison, so a sort of n items performs about n log n
     * repository lookups.
     */
    private fun compareNamesAsc(
        collator: Collator,
        viewModel: IMScheduleViewModel,
        o1: ScheduledMessageItem,
        o2: ScheduledMessageItem
    ): Int {
        val sessionId1 =
            viewModel.chatInfoRepository.getSessionDisplayName(o1.getSessionId())
        val sessionId2 =
            viewModel.chatInfoRepository.getSessionDisplayName(o2.getSessionId())
        return collator.compare(sessionId1, sessionId2)
    }

    /**
     * Swaps the arguments to the collator, giving Z-to-A order; for example, "Beta" sorts before
     * "Alpha".
     */
    private fun compareNamesDesc(
        collator: Collator,
        viewModel: IMScheduleViewModel,
        o1: ScheduledMessageItem,
        o2: ScheduledMessageItem
    ): Int {
        val sessionId1 =
            viewModel.chatInfoRepository.getSessionDisplayName(o1.getSessionId())
        val sessionId2 =
            viewModel.chatInfoRepository.getSessionDisplayName(o2.getSessionId())
        return collator.compare(sessionId2, sessionId1)
    }

    /**
     * Delegates to compareNamesAsc; ScheduleCollatorAscComparator calls it for loadScheduledMessages.
     */
    fun sortNamesAsc(
        collator: Collator,
        viewModel: IMScheduleViewModel,
        o1: ScheduledMessageItem,
        o2: ScheduledMessageItem
    ): Int {
        return compareNamesAsc(collator, viewModel, o1, o2)
    }

    /**
     * Public counterpart of sortNamesAsc for the descending name order.
     */
    fun sortNamesDesc(
        collator: Collator,
        viewModel: IMScheduleViewModel,
        o1: ScheduledMessageItem,
        o2: ScheduledMessageItem
    ): Int {
        return compareNamesDesc(collator, viewModel, o1, o2)
    }
}
