/*
 * Backs a drafts list screen. It loads drafts from DraftsRepository, sorts them, checks through
 * ChatInfoRepository whether a draft can be edited, scheduled or copied, and posts results to
 * observable fields the UI watches. Each public action starts a coroutine in viewModelScope, often
 * showing loading before the repository calls and clearing it afterwards. Listeners registered in
 * init (draft sync callbacks, messenger updates and a shared-space id flow) trigger reloads or
 * posts, and onCleared removes them. scheduleMessage saves the DLP policy and check result that
 * dlpOk and dlpCancel read later.
 */
package us.zoom.zimmsg.teamchat.drafts.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.Collator
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Locale
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DraftMessage
import us.zoom.proguard.DraftsChangedEvent
import us.zoom.proguard.DraftsRepository
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.ObservableData
import us.zoom.proguard.SharedSpacesRepository
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.teamchat.drafts.model.IMDraftSortType
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.DraftMessageMgrUI

/**
 * Each action posts its outcome to one of the ObservableData fields and does not return it. The
 * launched Job is returned, so callers may wait for or cancel a single action.
 */
class IMDraftsViewModel(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val sharedSpacesRepository: SharedSpacesRepository,
) : ViewModel() {

    // State of the context menu shown for a draft item
    data class ContextMenuModel(
        val draftEnabled: Boolean,
        val scheduleEnabled: Boolean,
        val draftItemInfo: ZMsgProtos.DraftItemInfo?,
        val anchorView: View?,
    )

    /**
     * requestToEdit posts one of these to errorType for the first editing check that fails, and
     * then stops.
     */
    enum class DraftsErrorType {
        NoSession,
        NoThread,
        NoSessionToEdit,
        NoThreadToEdit,
        Archived,
    }

    /**
     * Observable outputs, set only through postValue from coroutines or callbacks, so observers
     * get each update on the main thread.
     */
    val draftsList = ObservableData<List<DraftMessage>>()
    val invalidDraftIds = ObservableData<List<String>>()
    val selectedDraft = ObservableData<DraftMessage>()
    val sharedSpaceDrafts = ObservableData<List<DraftMessage>>()
    /**
     * First is the session id and second is the thread id, which is null or empty for a draft in
     * the main chat rather than a thread.
     */
    val editTarget = ObservableData<Pair<String, String?>>()
    val emptyState = ObservableData<Boolean>()
    val loading = ObservableData<Boolean>()
    val errorType = ObservableData<DraftsErrorType>()
    val sortType = ObservableData<IMDraftSortType>()
    /**
     * First is the DLP response code from scheduleMessage (2 or 3), second is the draft content.
     */
    val scheduleResult = ObservableData<Pair<Int, String?>>()
    val copyText = ObservableData<String?>()
    val draftItemInfo = ObservableData<ZMsgProtos.DraftItemInfo?>()
    val contextMenu = ObservableData<ContextMenuModel>()

    /**
     * Kept private and exposed below as read-only LiveData, so only this class can post session
     * ids.
     */
    private val sessionIdSource = ObservableData<String>()
    val sessionIdLiveData: LiveData<String> = sessionIdSource

    /**
     * Debounce job for sync callbacks; a new callback cancels it and starts another one.
     */
    private var pendingJob: Job? = null
    /**
     * Written only by the code-2 branch of scheduleMessage. Until then it stays null, and dlpOk
     * and dlpCancel skip applyDlp.
     */
    private var dlpPolicy: IMProtos.DlpPolicy? = null
    private var dlpPolicyCheckResult: IMProtos.DlpPolicyCheckResult? = null
    /**
     * A concurrent queue, because sync callbacks add ids while the debounce coroutine drains it.
     */
    private val pendingSyncDraftIds: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()
    /**
     * Taken once at construction so onCleared removes the same callback instance.
     */
    private val sharedSpacesCallback = sharedSpacesRepository.getSharedSpacesUICallback()

    /**
     * Null ids are dropped, so observers never see a null session id.
     */
    private fun publishSessionId(sessionId: String?) {
        if (sessionId == null) {
            return
        }
        sessionIdSource.postValue(sessionId)
    }

    /**
     * Nothing is posted if the id is empty, the space is not found, or it has no drafts. In those
     * cases sharedSpaceDrafts keeps its previous list.
     */
    private fun updateUIBySharedSpace(sharedSpaceId: String) = viewModelScope.launch {
        if (StringUtils.isEmpty(sharedSpaceId)) {
            return@launch
        }
        val sharedSpace = sharedSpacesRepository.getSharedSpace(sharedSpaceId) ?: return@launch
        val draftMessages = draftsRepository.getDrafts(sharedSpace.sessionId) ?: return@launch
        if (draftMessages.isEmpty()) {
            return@launch
        }
        sharedSpaceDrafts.postValue(draftMessages)
    }

    /**
     * The new sort type is posted first. loadDraftsList reads sortType.value only after its 300 ms
     * delay, not when it is launched.
     */
    fun setSortType(sortType: IMDraftSortType) {
        this.sortType.postValue(sortType)
        loadDraftsList()
    }

    /**
     * Finishes a DLP prompt by passing action code 2 with the saved policy, then posts the draft
     * content to copyText. The content falls back to an empty string if the draft no longer
     * exists.
     */
    fun dlpOk(draftId: String?) = viewModelScope.launch {
        draftId ?: return@launch

        loading.postValue(true)

        val draft = draftsRepository.getDraft(draftId)
        val localDlpPolicy = dlpPolicy
        val localDlpPolicyCheckResult = dlpPolicyCheckResult
        // Copies the fields into locals so the null check and the call use the same values.
        if (localDlpPolicy != null && localDlpPolicyCheckResult != null) {
            chatInfoRepository.applyDlp(
                draft?.sessionId ?: "",
                2,
                localDlpPolicy,
                localDlpPolicyCheckResult
            )
        }
        copyText.postValue(draft?.content ?: "")
        loading.postValue(false)
    }

    /**
     * Same as dlpOk but passes action code 3 and posts nothing to copyText.
     */
    fun dlpCancel(draftId: String?) = viewModelScope.launch {
        draftId ?: return@launch

        loading.postValue(true)

        val draft = draftsRepository.getDraft(draftId)
        val localDlpPolicy = dlpPolicy
        val localDlpPolicyCheckResult = dlpPolicyCheckResult
        if (localDlpPolicy != null && localDlpPolicyCheckResult != null) {
            chatInfoRepository.applyDlp(
                draft?.sessionId ?: "",
                3,
                localDlpPolicy,
                localDlpPolicyCheckResult
            )
        }

        loading.postValue(false)
    }

    /**
     * Posts whatever the repository returns, null included, and does not check that the id is
     * valid.
     */
    fun loadMessageToCopy(draftId: String?) = viewModelScope.launch {
        loading.postValue(true)

        draftItemInfo.postValue(draftsRepository.getDraftItemInfo(draftId))

        loading.postValue(false)
    }

    /**
     * The draft is marked as being edited before any check. A check that fails does not clear this
     * mark.
     */
    fun requestToEdit(draftId: String) = viewModelScope.launch {
        loading.postValue(true)

        draftsRepository.setEditing(draftId, true)

        val draft = draftsRepository.getDraft(draftId)
        // A draft that has disappeared is reported through invalidDraftIds rather than errorType.
        if (draft == null) {
            invalidDraftIds.postValue(listOf(draftId))
            loading.postValue(false)
            return@launch
        }

        // Fails if the session exists and is closed, or if the draft is in a thread and the
        // session is disabled. Example: threadId "t1" in an open but disabled session makes both
        // inner terms false, so NoSessionToEdit is posted. A missing session skips this check.
        val session = chatInfoRepository.getSession(draft.sessionId)
        if (session != null
            && !((StringUtils.isEmpty(draft.threadId) && !session.isClosed)
                    || (!StringUtils.isEmpty(draft.threadId) && !session.isClosed &&
                    !session.isDisabled))
        ) {
            errorType.postValue(DraftsErrorType.NoSessionToEdit)
            loading.postValue(false)
            return@launch
        }

        // A main-chat draft needs its session to exist. A thread draft needs the thread to exist
        // at its server time.
        if (StringUtils.isEmpty(draft.threadId)) {
            if (!draftsRepository.hasSession(draft.sessionId)) {
                errorType.postValue(DraftsErrorType.NoSessionToEdit)
                loading.postValue(false)
                return@launch
            }
        } else {
            if (!draftsRepository.hasThread(draft.sessionId, draft.threadId, draft.threadServerTime)) {
                errorType.postValue(DraftsErrorType.NoThreadToEdit)
                loading.postValue(false)
                return@launch
            }
        }

        if (chatInfoRepository.isArchived(draft.sessionId)) {
            errorType.postValue(DraftsErrorType.Archived)
            loading.postValue(false)
            return@launch
        }

        if (!chatInfoRepository.isSessionAvailable(draft.sessionId)) {
            errorType.postValue(DraftsErrorType.NoThread)
            loading.postValue(false)
            return@launch
        }

        // Posted only when every check passed.
        editTarget.postValue(Pair(draft.sessionId, draft.threadId))

        loading.postValue(false)
    }

    /**
     * Runs the DLP check on the draft's dlpKey and branches on the returned response code. Codes
     * other than 0 to 3 post nothing except the end of loading.
     */
    fun scheduleMessage(draftId: String) = viewModelScope.launch {
        loading.postValue(true)

        val draft = draftsRepository.getDraft(draftId)
        if (draft == null) {
            invalidDraftIds.postValue(listOf(draftId))
            loading.postValue(false)
            return@launch
        }

        // Unpacks the checkDlp result in this order: response code, check result, policy.
        val (dlpResponseCode, dlpPolicyCheckResult, dlpPolicy) = chatInfoRepository.checkDlp(
            draft.dlpKey
        )
        // Code 0 copies at once. Code 1 applies DLP with action 1 and then copies. Code 3 applies
        // action 4 and reports 3. Code 2 saves the policy for dlpOk or dlpCancel and reports 2.
        when (dlpResponseCode) {
            0 -> {
                copyText.postValue(draft.content)
            }

            1 -> {
                chatInfoRepository.applyDlp(
                    draft.sessionId,
                    1,
                    dlpPolicy,
                    dlpPolicyCheckResult
                )
                copyText.postValue(draft.content)
            }

            3 -> {
                chatInfoRepository.applyDlp(
                    draft.sessionId,
                    4,
                    dlpPolicy,
                    dlpPolicyCheckResult
                )
                scheduleResult.postValue(Pair(3, draft.content))
            }

            // Only this branch stores state that other methods read later.
            2 -> {
                this@IMDraftsViewModel.dlpPolicy = dlpPolicy
                this@IMDraftsViewModel.dlpPolicyCheckResult = dlpPolicyCheckResult
                scheduleResult.postValue(Pair(2, draft.content))
            }
        }

        loading.postValue(false)
    }

    /**
     * Only sets loading. Clearing it and refreshing the list are left to the sync callbacks and
     * other listeners.
     */
    fun requestToDelete(draftId: String?, sessionId: String?, threadId: String?) =
        viewModelScope.launch {
            loading.postValue(true)

            draftsRepository.deleteDraft(draftId, sessionId, threadId)
        }

    fun requestToDeleteSelected(list: List<DraftMessage>) = viewModelScope.launch {
        loading.postValue(true)

        draftsRepository.deleteDrafts(list)
    }

    /**
     * Posts the draft as selected if it still exists and is valid, and otherwise marks its id
     * invalid.
     */
    fun checkDraftEmpty(deletedDraftId: String) = viewModelScope.launch {
        loading.postValue(true)

        val draft = draftsRepository.getDraft(deletedDraftId)
        if (draft == null) {
            invalidDraftIds.postValue(listOf(deletedDraftId))
        } else if (!draftsRepository.isDraftInvalid(deletedDraftId)) {
            selectedDraft.postValue(draft)
        } else {
            invalidDraftIds.postValue(listOf(deletedDraftId))
        }
        // A null filter counts all drafts. emptyState is posted only when the count is zero and is
        // never set back to false here.
        val allDraftsCount = draftsRepository.getDraftCount(null)
        if (allDraftsCount == 0) {
            emptyState.postValue(true)
        }

        loading.postValue(false)
    }

    /**
     * Builds the context menu state from the session. The menu is fully disabled for unavailable,
     * archived or closed sessions, and for thread drafts in disabled sessions.
     */
    fun openContextMenu(draftId: String, anchorView: View?) = viewModelScope.launch {
        val draftItemInfo = draftsRepository.getDraftItemInfo(draftId)
        if (draftItemInfo == null) {
            invalidDraftIds.postValue(listOf(draftId))
            return@launch
        }

        val session = chatInfoRepository.getSession(draftItemInfo.sessionId)
        if (!chatInfoRepository.isSessionAvailable(draftItemInfo.sessionId)
            || chatInfoRepository.isArchived(draftItemInfo.sessionId)
            || (session != null
                    && (session.isClosed
                    || (!StringUtils.isEmpty(draftItemInfo.threadId) && session.isDisabled)))
        ) {
            contextMenu.postValue(
                ContextMenuModel(
                    draftEnabled = false,
                    scheduleEnabled = false,
                    draftItemInfo = draftItemInfo,
                    anchorView = anchorView
                )
            )
        } else if (!StringUtils.isEmpty(draftItemInfo.threadId)) {
            // Thread drafts can be scheduled only in sessions that are neither external nor a
            // team.
            val scheduleEnabled =
                !chatInfoRepository.isExternal(draftItemInfo.sessionId)
                        && !chatInfoRepository.isTeam(draftItemInfo.sessionId)
            // The menu for a thread draft is posted from the permission callback. Editing is
            // enabled only when canPostNewThread is exactly true, so null counts as false.
            chatInfoRepository.loadSessionPermission(
                draftItemInfo.sessionId,
                draftItemInfo.threadId,
                draftItemInfo.threadServerTime
            ) { canPostNewThread, _ ->
                contextMenu.postValue(
                    ContextMenuModel(
                        draftEnabled = canPostNewThread == true,
                        scheduleEnabled = scheduleEnabled,
                        draftItemInfo = draftItemInfo,
                        anchorView = anchorView
                    )
                )
            }
        } else {
            // Main-chat drafts can always be edited and can be scheduled unless the session is
            // external.
            val scheduleEnabled = !chatInfoRepository.isExternal(draftItemInfo.sessionId)
            contextMenu.postValue(
                ContextMenuModel(
                    draftEnabled = true,
                    scheduleEnabled = scheduleEnabled,
                    draftItemInfo = draftItemInfo,
                    anchorView = anchorView
                )
            )
        }
    }

    /**
     * Every call launches its own coroutine, so several reloads may run at once. Each posts a full
     * sorted list along with emptyState.
     */
    fun loadDraftsList() = viewModelScope.launch {
        loading.postValue(true)

        // Waits 300 ms before reading the repository.
        delay(300)

        // A null result ends loading without posting a list, so draftsList keeps its previous
        // value.
        val allDrafts = draftsRepository.getDrafts(null)
        if (allDrafts == null) {
            loading.postValue(false)
            return@launch
        }
        val finalDrafts: MutableList<DraftMessage> = mutableListOf()
        for (draft in allDrafts) {
            finalDrafts.add(draft)

            // Asks for a thread check on each thread draft with no callback. The list is built
            // from every draft whatever the result.
            if (!StringUtils.isEmpty(draft.threadId)) {
                chatInfoRepository.checkThread(
                    draft.sessionId,
                    draft.threadId,
                    draft.threadServerTime,
                    null
                )
            }
        }

        // If sortType was never set, the else branch applies, which is newest sortKey first.
        when (sortType.value) {
            IMDraftSortType.Resent -> {
                // sort by sortKey (desc)
                if (finalDrafts.size > 1) {
                    finalDrafts.sortWith { o1, o2 -> compareValues(o2.sortKey, o1.sortKey) }
                }
            }
            IMDraftSortType.Oldest -> {
                // sort by sortKey (asc)
                if (finalDrafts.size > 1) {
                    finalDrafts.sortWith { o1, o2 -> compareValues(o1.sortKey, o2.sortKey) }
                }
            }
            // The AtoZ and ZtoA branches compare chat display names with a root-locale collator at
            // PRIMARY strength, which ignores case and accents. Their comparators are built from
            // this view model so they can reach chatInfoRepository.
            IMDraftSortType.AtoZ -> {
                val collator =
                    Collator.getInstance(Locale.ROOT).apply {
                        strength = Collator.PRIMARY
                    }
                // Unlike the sortKey branches, this sorts even a single-element list, which is
                // harmless.
                val comparator = DraftsCollatorAscComparator(collator, this@IMDraftsViewModel)
                finalDrafts.sortWith { o1, o2 -> comparator.invoke(o1, o2) as Int }
            }
            IMDraftSortType.ZtoA -> {
                val collator =
                    Collator.getInstance(Locale.ROOT).apply {
                        strength = Collator.PRIMARY
                    }
                val comparator = DraftsCollatorComparator(collator, this@IMDraftsViewModel)
                finalDrafts.sortWith { o1, o2 -> comparator.invoke(o1, o2) as Int }
            }
            else -> {
                // sort by sortKey (desc)
                if (finalDrafts.size > 1) {
                    finalDrafts.sortWith { o1, o2 -> compareValues(o2.sortKey, o1.sortKey) }
                }
            }
        }

        draftsList.postValue(finalDrafts.toList())

        emptyState.postValue(finalDrafts.isEmpty())

        loading.postValue(false)
    }

    /**
     * Clears all drafts, then polls the count every 300 ms until it is zero or unchanged. Example:
     * 10 before, then 4, then 4 again stops the loop. After that it broadcasts DraftsChangedEvent
     * and reloads the list.
     */
    fun requestToDeleteAll() = viewModelScope.launch {
        loading.postValue(true)

        draftsRepository.clearAll()

        // Poll the draft count until it reaches zero or stops changing
        var previousAllDraftsCount = draftsRepository.getDraftCount(null)
        delay(300)

        // The loop ends when the count is zero or the same on two reads in a row.
        while (true) {
            val allDraftsCount = draftsRepository.getDraftCount(null)
            if (allDraftsCount == 0 || previousAllDraftsCount == allDraftsCount) {
                break
            } else {
                previousAllDraftsCount = allDraftsCount
                delay(300)
            }
        }

        loading.postValue(false)

        EventBus.getDefault().post(DraftsChangedEvent())
        loadDraftsList()
    }

    /**
     * Cancels the debounce job and unregisters all three listeners, so no callback posts after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()

        pendingJob?.cancel()

        sharedSpacesRepository.removeSharedSpacesUICallback(sharedSpacesCallback)

        DraftMessageMgrUI.getInstance()?.removeListener(syncListener)

        chatInfoRepository.removeMessengerListener(zoomMessengerListener)

        viewModelScope.cancel()
    }

    /**
     * Reacts to draft sync callbacks by callback type. Types 2 and 6 are batched, 3 and 7 reload
     * the list, 4 refreshes the selected draft, and other types are ignored.
     */
    private val syncListener = object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
        override fun onSyncDraft(
            draftCallbackInfo: ZMsgProtos.DraftCallbackInfo?,
            sessionId: String?,
            threadId: String?
        ) {
            draftCallbackInfo ?: return
            val draftInfo = draftCallbackInfo.draftId ?: return

            val draftsChangeType = draftCallbackInfo.draftCallbackType
            // Each callback of these types adds its id and restarts a 1000 ms timer. Example:
            // three callbacks within a second produce one post containing all three ids.
            if (draftsChangeType == 2 || draftsChangeType == 6) {
                // Queue the draft id and refresh after about 1 sec.
                pendingSyncDraftIds.add(draftInfo)
                pendingJob?.cancel()
                pendingJob = viewModelScope.launch {
                    delay(1000)

                    val ids: MutableList<String> = mutableListOf()
                    // Drains the queue in arrival order. Ids added after the loop ends wait for
                    // the next batch.
                    while (pendingSyncDraftIds.isNotEmpty()) {
                        ids.add(pendingSyncDraftIds.first())
                        pendingSyncDraftIds.remove()
                    }
                    invalidDraftIds.postValue(ids)

                    val allDraftsCount = draftsRepository.getDraftCount(null)
                    emptyState.postValue(allDraftsCount <= 0)

                    loading.postValue(false)
                }
            } else if (draftsChangeType == 3) {
                loadDraftsList()
            } else if (draftsChangeType == 4) {
                // Posts the draft even when it is null, which clears selectedDraft for observers.
                viewModelScope.launch {
                    val draft = draftsRepository.getDraft(draftInfo)
                    selectedDraft.postValue(draft)
                }
            } else if (draftsChangeType == 7) {
                loadDraftsList()
            }
        }
    }

    /**
     * Group list and session list updates trigger a full reload. Group destruction publishes the
     * group id.
     */
    private val zoomMessengerListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun notify_GroupListReady() {
            loadDraftsList()
        }

        override fun onNotify_ChatSessionListUpdate() {
            loadDraftsList()
        }

        override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
            publishSessionId(info.groupID)
        }
    }

    /**
     * The listener properties are declared above this block, so they are initialized before it
     * registers them, because Kotlin runs property initializers and init blocks in source order.
     */
    init {
        DraftMessageMgrUI.getInstance()?.addListener(syncListener)
        chatInfoRepository.addMessengerListener(zoomMessengerListener)
        // Collects shared-space ids for as long as viewModelScope lives. Each id launches its own
        // lookup.
        viewModelScope.launch {
            sharedSpacesRepository.getSharedSpaceIdFlow().collect {
                updateUIBySharedSpace(it)
            }
        }
    }

    /**
     * Compares the drafts' chat names, A to Z; DraftsCollatorAscComparator calls it for loadDraftsList.
     */
    fun compareTitlesAscending(
        collator: Collator,
        viewModel: IMDraftsViewModel,
        o1: DraftMessage,
        o2: DraftMessage
    ): Int = collator.compare(
        viewModel.chatInfoRepository.getSessionDisplayName(o1.sessionId),
        viewModel.chatInfoRepository.getSessionDisplayName(o2.sessionId)
    )

    /**
     * The arguments are swapped relative to compareTitlesAscending, giving Z to A order.
     */
    fun compareTitlesDescending(
        collator: Collator,
        viewModel: IMDraftsViewModel,
        o1: DraftMessage,
        o2: DraftMessage
    ): Int = compareTitlesAscending(collator, viewModel, o2, o1)
}
