/*
 * A ViewModel for one chat mail thread screen. It binds to the session for groupId, or to the
 * manager's group draft when no group exists yet, and publishes the message list, title, header,
 * voice draft and send results through LiveData. Events from the sink singletons reach it through
 * listener objects that registerListeners adds and clear removes. Sync callbacks merge fetched ids
 * into the list, and recording callbacks write voice files into the group draft or a message
 * draft. These paths share sessionReady, loadJob, messageDraft and pendingMarkPrivate. onResume
 * restarts the setup while the session is not ready, and onCleared tears it down and releases
 * mediaManager.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.internal.common.e_2
import com.belrozo.videobox.MeetingStateHelper
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.BaseLifecycleViewModel
import us.zoom.proguard.ChatMailPrivacyState
import us.zoom.proguard.ChatMailServiceListener
import us.zoom.proguard.ChatMailTitleInfo
import us.zoom.proguard.ContactInfo
import us.zoom.proguard.ContextMenuEntry
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoginApp
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.PbxContactUtils
import us.zoom.proguard.PbxFeatureOptions
import us.zoom.proguard.SendMessageTarget
import us.zoom.proguard.SmsFeatureUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.VoiceDraftInfo
import us.zoom.proguard.ZmNetworkUtils
import us.zoom.proguard.ZmServiceLocator
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.IMMessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.PbxServerInfo
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean
import us.zoom.zphone.zpbx.chatmail.CmmChatMailGroupDraft
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageDraft
import us.zoom.zphone.zpbx.chatmail.CmmChatMailResponseSinkUI
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSession
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionServiceSinkUI
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionSinkUI
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import us.zoom.zphone.zpbx.server.CmmLocalMediaFile
import us.zoom.zphone.zpbx.server.CmmLocalMediaFileDelegateSinkUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.chatmail.ChatMailRecordingPrivateState
import us.zoom.zphone.zpbx.ui.chatmail.ChatMailSendResult
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailVoiceRecordView

/**
 * groupId is a var because onGroupCreated replaces it with the id of the newly created group.
 * currentSession is looked up from it on every access, so that change retargets every later
 * session call.
 */
class CmmChatMailSessionThreadViewModel(var groupId: String?) : BaseLifecycleViewModel() {
    companion object {
        private const val TAG = "CmmChatMailSessionThreadViewModel"
        /**
         * Read in onPrivateStateChanged and written only by dismissPrivateHint. Once it is true,
         * marking a recording private is applied at once instead of waiting for the hint.
         */
        private const val SP_KEY_MARK_PRIVATE_NO_MORE_SHOW = "pbx_chatmail_mark_private_no_more_show"
    }

    /**
     * Set only in updateHeader from group.isAdmin. getActionItems uses it to offer delete on any
     * message, so it stays false until a group proto has been read.
     */
    private var groupPermissionFlag = false

    private val _items = MutableLiveData<List<CmmChatMailMessageBean>>()
    val items: LiveData<List<CmmChatMailMessageBean>> = _items

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _groupDraft = MutableLiveData<ChatMailTitleInfo>()
    val groupDraft: LiveData<ChatMailTitleInfo> = _groupDraft

    private val _sendResult = MutableLiveData<ChatMailSendResult>()
    val sendResult: LiveData<ChatMailSendResult> = _sendResult

    private val _voiceRecord = MutableLiveData<PBXChatMailVoiceRecordView.RecordListener>()
    val voiceRecord: LiveData<PBXChatMailVoiceRecordView.RecordListener> = _voiceRecord

    /**
     * Only ever posted true. The posts come from feature option changes, chat mail being disabled,
     * a service reset, and this group being deleted.
     */
    private val _privateMode = MutableLiveData<Boolean>()
    val privateMode: LiveData<Boolean> = _privateMode

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _header = MutableLiveData<ChatMailPrivacyState>()
    val header: LiveData<ChatMailPrivacyState> = _header

    private val _media = MutableLiveData<VoiceDraftInfo>()
    val media: LiveData<VoiceDraftInfo> = _media

    private val _syncDone = MutableLiveData<Boolean>()
    val syncDone: LiveData<Boolean> = _syncDone

    /**
     * With no replay and one buffer slot that drops the oldest, tryEmit never suspends. A
     * collector that subscribes later does not see earlier events, and a burst collapses into one
     * pending event.
     */
    private val _updateEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Emitted only by onPrivateStateChanged when the private hint must be answered first.
     * reapplyPrivateMark or dismissPrivateHint then applies the flag that was held back.
     */
    val updateEvents: SharedFlow<Unit> = _updateEvents.asSharedFlow()

    /**
     * The session's message draft. It is created when a recording finishes or adopted by
     * loadMediaFile, and it is set to null by clear, onRecordDeleted and a successful send.
     */
    private var messageDraft: CmmChatMailMessageDraft? = null
    /**
     * loadMessagesAsync cancels whatever job is stored here before launching a new one, and clear
     * cancels it on teardown.
     */
    private var loadJob: Job? = null
    /**
     * Becomes true once the session is synced or a group draft has been loaded. While it is false,
     * each onResume tears down and starts over, and onServiceReset sets it back to false.
     */
    private var sessionReady = false
    /**
     * Set when a private mark is waiting on the hint. reapplyPrivateMark applies and clears it,
     * and cancelDraft discards it.
     */
    private var pendingMarkPrivate = false

    /**
     * It is initialized in registerListeners, reloaded by onFeatureUpdate when media preload is
     * on, and released in onCleared.
     */
    val mediaManager = PBXChatMailThreadMediaManager(this)

    /**
     * Expansion is kept by message id, so it survives every replacement of the items list.
     * getActionItems reads it to choose between the view and hide transcription labels.
     */
    private val expandedMessageIds = mutableSetOf<String>()

    private val fileUploadListener = FileUploadListener()

    /**
     * Registered with CmmChatMailSessionSinkUI while the screen is bound. It turns sync results
     * into list merges or a full reload.
     */
    private val sessionSink = object : CmmChatMailSessionSinkUI.ChatMailSinkCallbacks() {
        override fun onMoreChatMailSyncFinished(
            latestData: Array<String>?,
            pastData: Array<String>?,
            updateData: Array<String>?,
            result: Boolean
        ) {
            // A failed sync changes nothing, so the current list stays as it is.
            if (result) {
                val latestCount = latestData?.size
                val pastCount = pastData?.size
                val updateCount = updateData?.size
                Logger4.e(TAG, "OnMoreChatMailSyncFinished: latest=$latestCount, past=$pastCount, update=$updateCount")
                loadJob?.cancel()
                // Each non-empty id group gets its own coroutine on viewModelScope, which
                // dispatches on the main thread. Each merge therefore runs on the main thread and
                // reads the _items.value that the merge before it set through publishItems.
                if (!latestData.isNullOrEmpty()) {
                    loadJob = viewModelScope.launch {
                        mergeLatestItems(latestData.toList())
                    }
                }
                if (!pastData.isNullOrEmpty()) {
                    loadJob = viewModelScope.launch {
                        mergePastItems(pastData.toList())
                    }
                }
                if (!updateData.isNullOrEmpty()) {
                    loadJob = viewModelScope.launch {
                        mergeUpdatedItems(updateData.toList())
                    }
                }
                // A successful sync that reports no ids at all falls back to a full reload from
                // the session.
                if (latestData.isNullOrEmpty() && pastData.isNullOrEmpty() && updateData.isNullOrEmpty()) {
                    loadMessagesAsync()
                }
            }
        }

        // The list is reloaded and the header refreshed whatever the result flag says.
        override fun onGroupInfoUpdated(result: Boolean) {
            loadMessagesAsync()
            updateHeader()
        }

        override fun onSessionReady() {
            onSessionSynced()
        }
    }

    private val voiceRecordListener = object : PBXChatMailVoiceRecordView.RecordListener {
        override fun onRecordStart() {
        }

        // With a group draft the voice file goes into that draft. Otherwise a new message draft is
        // created on the session, replacing the one held in messageDraft, and the manager is told
        // about the save for groupId.
        override fun onRecordFinished(filePath: String?, duration: Int) {
            // A null or empty path leaves both drafts untouched.
            if (filePath.isNullOrEmpty()) return
            if (hasGroupDraft) {
                currentGroupDraft?.voiceFile?.let { file ->
                    file.setLocalPath(filePath, true)
                    file.setCompleted(true)
                    file.setLocal(true)
                    file.setDuration(duration)
                    file.save()
                }
                currentGroupDraft?.commit()
            } else {
                messageDraft = currentSession?.createMessageDraft(false)
                messageDraft?.voiceFile?.let { file ->
                    file.setLocalPath(filePath, true)
                    file.setCompleted(true)
                    file.setLocal(true)
                    file.setDuration(duration)
                    file.save()
                }
                messageDraft?.commit()
                // When groupId is null the draft is still committed, but the manager is not
                // notified.
                groupId?.let { chatMailManager.onVoiceDraftSaved(it) }
            }
        }

        override fun onRecordError(error: String) {
            _error.postValue(error)
        }

        // The outcomes, traced: PRIVATE with the hint not yet dismissed sets pendingMarkPrivate
        // and emits an event. PRIVATE with the hint dismissed calls setPrivateFlag(true).
        // GROUP_PRIVATE first marks the group private, then calls setPrivateFlag(false), because
        // isPrivate is false for it. Any other state calls setPrivateFlag(false).
        override fun onPrivateStateChanged(filePath: String?, privateState: ChatMailRecordingPrivateState) {
            val isPrivate = privateState == ChatMailRecordingPrivateState.PRIVATE
            if (privateState == ChatMailRecordingPrivateState.GROUP_PRIVATE) {
                if (hasGroupDraft) {
                    currentGroupDraft?.setGroupPrivacy(1)
                } else {
                    // With no group draft the group already exists, so its privacy changes through
                    // an update request to the manager instead of a draft field.
                    val updateParam = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
                        .setGroupId(groupId)
                        .setIsPrivate(true)
                        .build()
                    chatMailManager.updateGroup(updateParam)
                }
            }
            val dismissed = PreferenceUtil.readBooleanValue(SP_KEY_MARK_PRIVATE_NO_MORE_SHOW, false)
            if (!isPrivate || dismissed) {
                setPrivateFlag(isPrivate)
                return
            }
            // Ask the user first; the flag is applied once the hint is answered.
            pendingMarkPrivate = true
            // If no collector is subscribed the event is dropped, and pendingMarkPrivate stays set
            // until reapplyPrivateMark or cancelDraft runs.
            _updateEvents.tryEmit(Unit)
        }

        // With a group draft, only the voice path is emptied and the draft is not committed.
        // Otherwise the held draft is dropped, the session's stored draft is deleted, and the
        // manager is notified when groupId is set.
        override fun onRecordDeleted() {
            if (hasGroupDraft) {
                currentGroupDraft?.voiceFile?.setLocalPath("", true)
            } else {
                messageDraft = null
                currentSession?.deleteMessageDraft()
                groupId?.let { chatMailManager.onVoiceDraftDeleted(it) }
            }
        }
    }

    /**
     * Only logs. It wraps the callback handle in a CmmLocalMediaFile just to read the file name,
     * and it uses nothing from the outer ViewModel.
     */
    private class FileUploadListener : CmmLocalMediaFileDelegateSinkUI.UploadEventListenerAdapter() {
        override fun onUploadFinished(handle: Long, success: Boolean) {
            super.onUploadFinished(handle, success)
            val result = if (success) "success" else "fail"
            val file = CmmLocalMediaFile(handle)
            file.fileName?.let { path ->
                Logger4.e(TAG, "[onUploadFinished] local media file: $path upload $result")
            }
        }
    }

    /**
     * Registered with CmmChatMailResponseSinkUI. It handles group creation, message update and
     * send responses, and turns them into sendResult posts and list merges.
     */
    private val responseSink = object : CmmChatMailResponseSinkUI.ChatMailListenerAdapter() {
        override fun onGroupCreated(
            success: Boolean,
            errorCode: Int,
            groupId: String
        ) {
            super.onGroupCreated(success, errorCode, groupId)
            if (success) {
                // The parameter shadows the property, so the property is qualified. It is stored
                // before hasSessionForGroup runs, so currentSession and all later calls target the
                // new group.
                this@CmmChatMailSessionThreadViewModel.groupId = groupId
                hasSessionForGroup(groupId)
                _sendResult.postValue(ChatMailSendResult.SUCCESS)
            } else {
                _sendResult.postValue(ChatMailSendResult.FAIL)
            }
        }

        override fun onRequestDoneForMessageUpdate(
            success: Boolean,
            errorCode: Int,
            message: CmmChatMailMessageBean
        ) {
            super.onRequestDoneForMessageUpdate(success, errorCode, message)
            // The message is merged even when success is false, so the row shows whatever state
            // the session now stores.
            mergeUpdatedItems(listOf(message.id))
            Logger4.e(TAG, "[onRequestDoneForMessageUpdate] success: %b, errorCode: %d", success, errorCode)
        }

        override fun onMessageSent(success: Boolean, errorCode: Int, message: CmmChatMailMessageBean) {
            super.onMessageSent(success, errorCode, message)
            if (success) {
                // The sent message is merged as a latest item, so it shows up without a full
                // reload.
                messageDraft = null
                mergeLatestItems(listOf(message.id))
                _sendResult.postValue(ChatMailSendResult.SUCCESS)
            } else {
                _sendResult.postValue(ChatMailSendResult.FAIL)
            }
        }
    }

    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            // The changed bits are checked for option 224 only. Other changes are ignored here.
            if (PbxFeatureOptions.isFeatureOptionChanged(changedBits, 224)) {
                _privateMode.postValue(true)
            }
        }

        // The restrict value itself is not used. Any change reloads media, if preload is enabled,
        // and posts syncDone.
        override fun onPBXRestrictChanged(isRestrict: Boolean) {
            onFeatureUpdate()
        }
    }

    private val sessionEventListener = object : ChatMailServiceListener() {
        override fun onChatMailDisabled() {
            _privateMode.postValue(true)
        }
    }

    /**
     * lazy runs the lookup once on first use and keeps the result, including a null one.
     */
    private val loginApp: LoginApp? by lazy {
        ZmServiceLocator.getInstance().getService(IZmSignService::class.java)?.loginApp
    }

    /**
     * Fetched from the singleton on every access, so no reference to the manager is kept.
     */
    private val chatMailManager: PbxChatMailManager
        get() = PbxChatMailManager.getInstance()

    /**
     * Looked up again on every access, so it follows changes to groupId, and it can become null
     * after clear releases the session.
     */
    private val currentSession: CmmChatMailSession?
        get() = chatMailManager.getSession(groupId.orEmpty())

    /**
     * This decides, in recording, privacy and header code, whether work goes to the group draft or
     * to the session.
     */
    val hasGroupDraft: Boolean
        get() = currentGroupDraft != null

    override fun getTag(): String {
        return TAG
    }

    override fun onCleared() {
        super.onCleared()
        clear()
        mediaManager.release()
    }

    /**
     * clear runs first so the sink listeners are removed before registerListeners adds them again,
     * and the old session is deactivated and released before it is fetched again.
     */
    override fun onResume() {
        super.onResume()
        if (!sessionReady) {
            clear()
            startSession()
        }
    }

    private val currentGroupDraft: CmmChatMailGroupDraft?
        get() = chatMailManager.groupDraft

    fun isMessageExpanded(messageId: String): Boolean {
        return messageId in expandedMessageIds
    }

    /**
     * Empty ids are ignored, so they never enter the set.
     */
    fun setMessageExpanded(messageId: String, expanded: Boolean) {
        if (messageId.isEmpty()) return
        if (expanded) {
            expandedMessageIds.add(messageId)
        } else {
            expandedMessageIds.remove(messageId)
        }
    }

    /**
     * Returns with loading posted true when a session exists and is synced or syncing. Failing
     * that, it falls back to the group draft. With neither, nothing further happens and
     * sessionReady stays false, so the next onResume tries again.
     */
    fun startSession() {
        registerListeners()
        val hasSession = hasSessionForGroup(groupId)
        if (hasSession) {
            _loading.postValue(true)
            return
        }
        // A group that is only a draft has no messages yet, so the list is empty. A recorded voice
        // path restores the preview, with the private flag false.
        if (hasGroupDraft) {
            loadGroupDraftState()
            _items.postValue(emptyList())
            currentGroupDraft?.voiceFile?.let { file ->
                file.localPath?.takeIf { it.isNotEmpty() }?.let { path ->
                    _media.postValue(VoiceDraftInfo(path, file.duration, false))
                }
            }
            sessionReady = true
        }
    }

    /**
     * Also posts voiceRecordListener, so the observer of voiceRecord can attach it to the record
     * view.
     */
    private fun registerListeners() {
        mediaManager.initialize()
        _voiceRecord.postValue(voiceRecordListener)
        CmmLocalMediaFileDelegateSinkUI.getInstance().addListener(fileUploadListener)
        CmmChatMailSessionSinkUI.getInstance().addListener(sessionSink)
        CmmChatMailResponseSinkUI.getInstance().addListener(responseSink)
        chatMailManager.addSessionServiceListener(sessionServiceSink)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        chatMailManager.addServiceListener(sessionEventListener)
    }

    /**
     * Undoes registerListeners, except for mediaManager, which only onCleared releases. It also
     * deactivates and releases the session and resets sessionReady, loadJob and messageDraft.
     */
    private fun clear() {
        CmmLocalMediaFileDelegateSinkUI.getInstance().removeListener(fileUploadListener)
        CmmChatMailSessionSinkUI.getInstance().removeListener(sessionSink)
        CmmChatMailResponseSinkUI.getInstance().removeListener(responseSink)
        chatMailManager.removeSessionServiceListener(sessionServiceSink)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        chatMailManager.removeServiceListener(sessionEventListener)
        currentSession?.deactivate()
        currentSession?.release()
        sessionReady = false
        loadJob?.cancel()
        messageDraft = null
    }

    /**
     * Gets or creates the session and activates it even when it then returns false. Returns true
     * when the session is synced, after loading it, or when it is still syncing. Returns false for
     * a null groupId, when no session can be had, or when the session is neither synced nor
     * syncing.
     */
    private fun hasSessionForGroup(groupId: String?): Boolean {
        if (groupId == null) return false
        val session = chatMailManager.getSession(groupId) ?: chatMailManager.createSession(groupId)
        session?.activate()
        if (session != null && session.isSynced) {
            onSessionSynced()
            loadMessagesAsync()
            sessionReady = true
            return true
        }
        return session?.isSyncing ?: false
    }

    /**
     * Shows loading and reloads the whole list. loadItemsFromSessionAsync posts loading false when
     * it is done.
     */
    fun refreshSession() {
        Logger4.e(TAG, "Refreshing session data for group: $groupId")
        _loading.postValue(true)
        loadMessagesAsync()
    }

    private fun loadMessagesAsync() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadItemsFromSessionAsync()
        }
    }

    /**
     * Runs straight through inside the coroutine. It rebuilds the whole list from the session's
     * messages, sorted ascending by sortTime, and posts an empty list when there is no session or
     * no messages. Loading is cleared in both cases.
     */
    private fun loadItemsFromSessionAsync() {
        val session = currentSession
        val protos = session?.messages
        if (protos != null) {
            val beans = protos.map { CmmChatMailMessageBean.fromProto(it) }
            val sorted = beans.sortedBy { it.sortTime }
            _items.postValue(sorted)
        } else {
            _items.postValue(emptyList())
        }
        _loading.postValue(false)
    }

    /**
     * New items are merged into the current list, which is then sorted ascending by sortTime as in
     * a full load. distinctBy keeps the first copy, so a refetched id keeps its new version. For
     * example, current [B(t=3), C(t=4)] plus new [A(t=2), D(t=5)] gives [A, B, C, D].
     */
    private fun mergeLatestItems(chatmailIds: List<String>) {
        val protos = currentSession?.getMessagesByIds(chatmailIds) ?: return
        val newItems = protos.map { CmmChatMailMessageBean.fromProto(it) }
        // Ids that the session does not return produce no items. When none come back, the list and
        // its observers are left alone.
        if (newItems.isEmpty()) return
        val existing = _items.value ?: emptyList()
        val merged = (newItems + existing).distinctBy { it.id }.sortedBy { it.sortTime }
        publishItems(merged)
        Logger4.d(TAG, "Added ${newItems.size} new chatmail items")
    }

    /**
     * Past items are merged into the current list, which is then sorted ascending by sortTime. An
     * id already shown keeps its existing copy, because distinctBy keeps the first one.
     */
    private fun mergePastItems(chatmailIds: List<String>) {
        val protos = currentSession?.getMessagesByIds(chatmailIds) ?: return
        val pastItems = protos.map { CmmChatMailMessageBean.fromProto(it) }
        // An empty lookup leaves the list unchanged, as in mergeLatestItems.
        if (pastItems.isEmpty()) return
        val existing = _items.value ?: emptyList()
        val merged = (existing + pastItems).distinctBy { it.id }.sortedBy { it.sortTime }
        publishItems(merged)
        Logger4.d(TAG, "Added ${pastItems.size} past chatmail items")
    }

    /**
     * LiveData allows setValue only on the main thread. From any other thread postValue is used,
     * which delivers later and keeps only the last value posted before delivery.
     */
    private fun publishItems(list: List<CmmChatMailMessageBean>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _items.value = list
        } else {
            _items.postValue(list)
        }
    }

    /**
     * For example, current [A(t=1), B(t=3)] with updates [B', X(t=2)] becomes [A, X, B']: B is
     * replaced in place and the unknown X goes in by sortTime, as in a full load.
     */
    private fun mergeUpdatedItems(chatmailIds: List<String>) {
        val protos = currentSession?.getMessagesByIds(chatmailIds) ?: return
        val updatedItems = protos.map { CmmChatMailMessageBean.fromProto(it) }
        if (updatedItems.isEmpty()) return
        val current = _items.value?.toMutableList() ?: ArrayList()
        // Replace items that are already shown, then add the ones that are not in sortTime order.
        val updatedById = updatedItems.associateBy { it.id }
        for (index in current.indices) {
            val updated = updatedById[current[index].id]
            if (updated != null) {
                current[index] = updated
            }
        }
        val existingIds = current.map { it.id }.toSet()
        val added = updatedItems.filter { it.id !in existingIds }
        // The list is re-sorted only when new ids were added. Replaced items keep their index even
        // if their sortTime changed.
        if (added.isNotEmpty()) {
            current.addAll(added)
            current.sortBy { it.sortTime }
        }
        publishItems(current)
    }

    /**
     * Adopts the session's stored draft as messageDraft even when no preview is posted. A preview
     * is posted only when the path is non-empty, passes e_2.a, and the duration is above zero. The
     * private flag comes from the draft.
     */
    private fun loadMediaFile() {
        currentSession?.let { session ->
            val draft = session.messageDraft
            draft?.let {
                messageDraft = it
                it.voiceFile?.let { file ->
                    val path = file.localPath
                    val duration = file.duration
                    if (!path.isNullOrEmpty() && e_2.a(path) && duration > 0) {
                        _media.postValue(VoiceDraftInfo(path, duration, it.isPrivate))
                    }
                }
            }
        }
    }

    /**
     * Reached from onSessionReady and from hasSessionForGroup, which then calls loadMessagesAsync
     * again, cancelling this job. A full load is done here only when the session has a last
     * message id.
     */
    private fun onSessionSynced() {
        val lastMessageId = currentSession?.lastMessageId
        if (!lastMessageId.isNullOrEmpty()) {
            loadMessagesAsync()
        }
        currentSession?.requestSync(false)
        loadMediaFile()
        updateHeader()
        sessionReady = true
    }

    /**
     * Runs after data-ready and session-list-synced events. It retries binding only while groupId
     * is set and the manager still has no session for it.
     */
    private fun refreshAfterSync() {
        val id = groupId
        if (!id.isNullOrEmpty() && chatMailManager.getSession(id) == null) {
            hasSessionForGroup(id)
        }
    }

    private fun onFeatureUpdate() {
        if (PbxContactUtils.isMediaPreloadEnabled()) {
            mediaManager.reloadMedia()
        }
        _syncDone.postValue(true)
    }

    /**
     * With no draft name, the title joins the own screen name and the member display names. For
     * example, self "Me" with members "X" and "Y" gives "Me, X, Y", and the count is 2 + 1 = 3,
     * where the added one counts self. Empty parts are dropped, so a draft with no members gives
     * just "Me".
     */
    fun loadGroupDraftState() {
        val draft = currentGroupDraft
        var name = draft?.groupName
        if (name.isNullOrEmpty()) {
            val selfName = IMMessengerModule.getInstance().zoomMessenger?.myself?.screenName
            val participants = currentGroupDraft?.members?.joinToString(", ") { it.displayName }
            val parts = listOfNotNull(selfName, participants).filter { it.isNotEmpty() }
            name = parts.joinToString(", ")
        }
        val memberCount = (currentGroupDraft?.memberCount ?: 0) + 1
        _groupDraft.postValue(ChatMailTitleInfo(name, memberCount))
        // A groupPrivacy of 1 shows the header as private, matching the value
        // onPrivateStateChanged writes for GROUP_PRIVATE.
        _header.postValue(ChatMailPrivacyState(currentGroupDraft?.groupPrivacy == 1, true))
    }

    /**
     * Does nothing when there is no session or group proto. The second header flag is true for an
     * admin or while a group draft exists.
     */
    private fun updateHeader() {
        val session = currentSession
        val groupProto = session?.groupProto
        if (groupProto != null) {
            val group = ChatMailGroup.fromProto(groupProto)
            groupPermissionFlag = group.isAdmin
            _groupDraft.postValue(ChatMailTitleInfo(group.name, group.members.size))
            _header.postValue(ChatMailPrivacyState(group.isPrivate, group.isAdmin || hasGroupDraft))
        }
    }

    /**
     * Matches a buddy by the sender number only. The contact, copy, SMS and star helpers below all
     * start from this lookup.
     */
    fun getBuddyMetaInfo(item: CmmChatMailMessageBean): ZmBuddyMetaInfo? {
        return ZMPhoneSearchHelper.getInstance().searchBuddyByNumber(item.senderNumber, null)
    }

    /**
     * Passes true in the third position of updateMessageStatus, while updateItemFlag passes false
     * there. Both leave the second position null.
     */
    fun updateVoicemailFlagForItem(item: CmmChatMailMessageBean) {
        currentSession?.updateMessageStatus(item.id, null, true)
    }

    /**
     * Has no effect unless a mark is pending. It then applies true to the group draft or the held
     * message draft.
     */
    fun reapplyPrivateMark() {
        if (pendingMarkPrivate) {
            setPrivateFlag(true)
            pendingMarkPrivate = false
        }
    }

    /**
     * The preference is saved before the mark is applied, so later private marks skip the hint.
     */
    fun dismissPrivateHint() {
        PreferenceUtil.saveBooleanValue(SP_KEY_MARK_PRIVATE_NO_MORE_SHOW, true)
        reapplyPrivateMark()
    }

    fun updateItemFlag(item: CmmChatMailMessageBean) {
        currentSession?.updateMessageStatus(item.id, null, false)
    }

    /**
     * Goes through setVoicemailFlag, which passes false in the position where markAsRead passes
     * true.
     */
    fun markAsUnread(item: CmmChatMailMessageBean) {
        setVoicemailFlag(item.id)
    }

    fun markAsRead(item: CmmChatMailMessageBean) {
        currentSession?.updateMessageStatus(item.id, true, null)
    }

    fun recoverMessage(item: CmmChatMailMessageBean) {
        currentSession?.restoreMessage(item.id)
    }

    /**
     * Returns an empty array when there is no session or group proto. Members with empty names are
     * left out.
     */
    fun getMemberNames(): Array<String> {
        val session = currentSession
        val groupProto = session?.groupProto
        return if (groupProto != null) {
            val group = ChatMailGroup.fromProto(groupProto)
            group.members.filter { it.name.isNotEmpty() }.map { it.name }.toTypedArray()
        } else {
            emptyArray()
        }
    }

    /**
     * Both of these read the group draft and return empty values when there is none.
     */
    fun getGroupName(): String {
        return currentGroupDraft?.groupName.orEmpty()
    }

    fun getGroupMemberJids(): List<String> {
        return currentGroupDraft?.members?.map { it.jid } ?: emptyList()
    }

    fun getPlatformPid(): Int {
        return PbxServerInfo.getPid().toInt()
    }

    /**
     * Initialized with the other properties during construction, so it is ready when
     * registerListeners first runs from onResume or startSession.
     */
    private val sessionServiceSink = object : CmmChatMailSessionServiceSinkUI.ChatMailSessionListenerAdapter() {
        override fun onServiceReset() {
            sessionReady = false
            _privateMode.postValue(true)
        }

        // Only notifications whose group id or deleted id equals groupId are handled. Notify types
        // other than 3 and 4 are ignored.
        override fun onGroupsChanged(groups: MutableList<PhoneProtos.CmmGroupNotificationProto>?) {
            groups?.forEach { state ->
                val group = state.groupItem
                val isTarget = StringUtils.isEqual(group.id, groupId) ||
                    StringUtils.isEqual(state.deletedId, groupId)
                if (isTarget) {
                    when (state.notifyType) {
                        // group updated
                        3 -> {
                            // An update is handled only when it carries a group name or at least
                            // one member. Other updates leave the header alone.
                            if (group.hasGroupName() || group.membersCount > 0) {
                                updateHeader()
                            }
                        }
                        // group deleted
                        4 -> {
                            if (StringUtils.isEqual(groupId, state.deletedId)) {
                                _privateMode.postValue(true)
                            }
                        }
                    }
                }
            }
        }

        override fun onGroupMembersChanged(members: MutableList<PhoneProtos.CmmGroupMemberNotificationProto>?) {
            updateHeader()
        }

        // Both this and onSessionListSynced go through refreshAfterSync, which binds a session
        // only if none exists yet.
        override fun onDataReady(success: Boolean) {
            refreshAfterSync()
        }

        override fun onChatMailGroupsDeleted(groupIds: MutableList<String>) {
            if (groupIds.any { StringUtils.isEqual(it, groupId) }) {
                _privateMode.postValue(true)
            }
        }

        override fun onSessionListSynced(success: Boolean) {
            super.onSessionListSynced(success)
            refreshAfterSync()
        }
    }

    /**
     * Writes the flag into the group draft and saves it through the manager. With no group draft,
     * it writes the held message draft and saves it through the session. With neither, nothing
     * happens.
     */
    private fun setPrivateFlag(isPrivate: Boolean) {
        if (hasGroupDraft) {
            val draft = currentGroupDraft
            draft?.let {
                it.setPrivate(isPrivate)
                chatMailManager.saveGroupDraft(it)
            }
        } else {
            messageDraft?.let {
                it.setPrivate(isPrivate)
                currentSession?.saveMessageDraft(it)
            }
        }
    }

    fun getJid(item: CmmChatMailMessageBean): String? {
        return getBuddyMetaInfo(item)?.jid
    }

    fun setVoicemailFlag(voicemailId: String) {
        currentSession?.updateMessageStatus(voicemailId, false, null)
    }

    fun deleteMessage(item: CmmChatMailMessageBean) {
        currentSession?.deleteMessage(item.id)
    }

    /**
     * Flips the current star state of the sender's buddy. Extra params are passed only for an AAD
     * contact that has extend info. It returns silently when no buddy or messenger is found.
     */
    fun toggleStarred(item: CmmChatMailMessageBean) {
        val buddyInfo = getBuddyMetaInfo(item) ?: return
        val zoomMessenger = IMMessengerModule.getInstance().zoomMessenger ?: return
        val extInfo = buddyInfo.buddyExtendInfo
        val params = if (buddyInfo.isAADContact && extInfo != null) {
            extInfo.addAADContactToDBParams
        } else {
            null
        }
        val shouldStar = !zoomMessenger.isStarSession(buddyInfo.jid)
        zoomMessenger.starSessionSetStarV2(buddyInfo.jid, shouldStar, params)
    }

    /**
     * Discards any private mark still waiting on the hint before posting CANCEL.
     */
    fun cancelDraft() {
        pendingMarkPrivate = false
        _sendResult.postValue(ChatMailSendResult.CANCEL)
    }

    /**
     * Gathers external cloud numbers, then contact phone numbers, without removing duplicates. For
     * example, one cloud number and no phones gives SingleNumber with that list, while one of each
     * gives MultipleNumbers with the buddy. It returns null when SMS is off, no buddy is found, or
     * no numbers exist.
     */
    fun getSmsTarget(item: CmmChatMailMessageBean): SendMessageTarget? {
        if (!SmsFeatureUtils.isSmsEnabled()) {
            return null
        }
        val buddyInfo = getBuddyMetaInfo(item) ?: return null
        val numbers = ArrayList<String>()
        val externalCloudNumbers = buddyInfo.buddyExtendInfo?.externalCloudNumbers
        if (!externalCloudNumbers.isNullOrEmpty()) {
            numbers.addAll(externalCloudNumbers)
        }
        val phoneNumberList = buddyInfo.contact?.phoneNumberList
        if (!phoneNumberList.isNullOrEmpty()) {
            numbers.addAll(phoneNumberList)
        }
        if (numbers.isEmpty()) {
            return null
        }
        if (numbers.size == 1) {
            return SendMessageTarget.SingleNumber(numbers)
        }
        return SendMessageTarget.MultipleNumbers(buddyInfo)
    }

    /**
     * Entries are returned in the order they are added, and each carries a numeric id for its
     * action. A deleted message in an enabled recycle bin gets only recover and
     * delete-permanently, and only when online. Any other message gets nothing while offline.
     */
    fun getActionItems(context: Context, item: CmmChatMailMessageBean): List<ContextMenuEntry> {
        val entries = mutableListOf<ContextMenuEntry>()
        val isNetworkAvailable = ZmNetworkUtils.isNetworkAvailable(context)
        if (item.isDeleted && PbxFeatureOptions.isChatMailRecycleBinEnabled()) {
            if (isNetworkAvailable) {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_thread_msg_recover_1046048),
                        15
                    )
                )
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_thread_msg_delete_permanently_1046048),
                        16,
                        context.resources.getColor(R.color.text_text_alternative_error)
                    )
                )
            }
            return entries
        }
        if (!isNetworkAvailable) {
            return entries
        }

        val hasZoomMessenger = IMMessengerModule.getInstance().hasZoomMessenger()
        val buddyInfo = ZMPhoneSearchHelper.getInstance().searchBuddyByNumber(item.senderNumber, null)
        val zoomApp = loginApp
        // A null loginApp counts as not restricted.
        val isRestricted = zoomApp != null && zoomApp.isRestrictedUser()
        if (!item.isSelf) {
            // Call, meeting and chat entries need a messenger, no user or call restriction, and a
            // buddy that canShowCallActions accepts. The SMS, copy and star entries below are
            // checked separately.
            if (hasZoomMessenger && !isRestricted && !PbxFeatureOptions.isCallRestricted() &&
                buddyInfo != null && PbxContactUtils.canShowCallActions(buddyInfo)
            ) {
                val numbers = buddyInfo.buddyExtendInfo?.phoneCallNumbersForPBX
                if (!numbers.isNullOrEmpty()) {
                    entries.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_btn_audio_call_and_pbx_call),
                            0
                        )
                    )
                }
                // Only meeting states 0 and 2 add entries. Any other state adds none here.
                when (MeetingStateHelper.getMeetingState()) {
                    0 -> {
                        val zoomApp2 = loginApp
                        // A null loginApp counts as a user with a meeting license, so the video
                        // entries can still appear.
                        val isNoMeetingUser = zoomApp2?.isNoMeetingLicenseUser == true
                        if (!isNoMeetingUser && buddyInfo.isZoomUser) {
                            entries.add(
                                ContextMenuEntry(
                                    context.getString(R.string.zm_sip_meet_with_video_284954),
                                    17
                                )
                            )
                            entries.add(
                                ContextMenuEntry(
                                    context.getString(R.string.zm_sip_meet_without_video_284954),
                                    18
                                )
                            )
                        }
                    }
                    2 -> {
                        val iMainService = ZmServiceLocator.getInstance().getService(IMainService::class.java)
                        if (iMainService == null || !iMainService.hasF2fMeetingNow()) {
                            entries.add(
                                ContextMenuEntry(
                                    context.getString(R.string.zm_sip_invite_to_meeting_284954),
                                    21
                                )
                            )
                        }
                    }
                }
                if (!buddyInfo.isZPAContact && !buddyInfo.isCloudContact &&
                    !IMMessengerModule.getInstance().isChatDisabled()
                ) {
                    entries.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_sip_chat_284954),
                            19
                        )
                    )
                }
            }

            // Offered when the buddy has external cloud numbers or contact phone numbers, the same
            // sources getSmsTarget collects from, unless it is a ZPA contact.
            if (SmsFeatureUtils.isSmsEnabled() && buddyInfo != null) {
                val extInfo = buddyInfo.buddyExtendInfo
                val hasExternalNumbers =
                    (extInfo != null && extInfo.externalCloudNumbers.isNotEmpty()) ||
                        !buddyInfo.contact?.phoneNumberList.isNullOrEmpty()
                if (hasExternalNumbers && !buddyInfo.isZPAContact) {
                    entries.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_sip_send_message_117773),
                            11
                        )
                    )
                }
            }

            val copyNumber = getCopyableNumber(item)
            if (!copyNumber.isNullOrEmpty()) {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_sip_copy_number_85339),
                        5
                    )
                )
            }

            // Exactly one of star or unstar is added, chosen by the current star state that
            // toggleStarred later flips.
            val zoomMessenger = IMMessengerModule.getInstance().zoomMessenger
            if (zoomMessenger != null && hasZoomMessenger &&
                buddyInfo != null && PbxContactUtils.canStarContact(buddyInfo, zoomMessenger)
            ) {
                if (zoomMessenger.isStarSession(buddyInfo.jid)) {
                    entries.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_lbl_unstar_contact_312668),
                            23
                        )
                    )
                } else {
                    entries.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_lbl_star_contact_312668),
                            22
                        )
                    )
                }
            }
        }

        // From here on, entries also apply to the own messages, which skip everything above.
        if (!item.isShareRestricted) {
            entries.add(
                ContextMenuEntry(
                    context.getString(R.string.zm_sip_share_voicemail_61381),
                    24
                )
            )
        }

        if (PbxFeatureOptions.isTranscriptionEnabled() && item.hasTranscription()) {
            val textResId = if (isMessageExpanded(item.id)) {
                R.string.zm_pbx_chatmail_thread_msg_hide_transcription_976866
            } else {
                R.string.zm_pbx_chatmail_thread_msg_view_transcription_976866
            }
            entries.add(
                ContextMenuEntry(
                    context.getString(textResId),
                    49
                )
            )
        }

        // Each pair adds exactly one entry, chosen by the message's current read or follow-up
        // state.
        if (PbxFeatureOptions.isVoicemailStatusEnabled()) {
            if (item.isRead) {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_sip_voicemail_mark_as_unread_332852),
                        27
                    )
                )
            } else {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_sip_voicemail_mark_as_read_332852),
                        28
                    )
                )
            }
            if (item.isFollowUp) {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_sip_voicemail_mark_as_done_332852),
                        26
                    )
                )
            } else {
                entries.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_sip_voicemail_mark_as_follow_up_332852),
                        25
                    )
                )
            }
        }

        // Delete is offered on any message to a group admin, and on own messages when the media
        // store allows deleting them.
        if (groupPermissionFlag || (item.isSelf && MediaFileStore.getInstance().canDeleteOwnMessages())) {
            entries.add(
                ContextMenuEntry(
                    context.getString(R.string.zm_btn_delete),
                    1
                )
            )
        }

        return entries
    }

    /**
     * The first non-empty value wins: the extension number, then the first external cloud number,
     * then the first contact phone number. For example, with no extension and cloud numbers
     * ["100"], it returns "100". Own messages and unknown senders give null.
     */
    fun getCopyableNumber(item: CmmChatMailMessageBean): String? {
        if (item.isSelf) {
            return null
        }
        val buddyInfo = getBuddyMetaInfo(item) ?: return null
        val extInfo = buddyInfo.buddyExtendInfo
        if (extInfo != null) {
            val pbxExt = extInfo.extensionNumber
            if (!pbxExt.isNullOrEmpty()) {
                return pbxExt
            }
            val externalCloudNumber = extInfo.externalCloudNumbers?.firstOrNull()
            if (!externalCloudNumber.isNullOrEmpty()) {
                return externalCloudNumber
            }
        }
        val mobileNumber = buddyInfo.contact?.phoneNumberList?.firstOrNull()
        if (!mobileNumber.isNullOrEmpty()) {
            return mobileNumber
        }
        return null
    }

    /**
     * Uses only the first PBX call number, with the buddy's screen name or else the sender name.
     * Without extend info or a call number it returns null.
     */
    fun getContactInfo(item: CmmChatMailMessageBean): ContactInfo? {
        val buddyInfo = getBuddyMetaInfo(item) ?: return null
        val extInfo = buddyInfo.buddyExtendInfo
        if (extInfo != null) {
            val pbxExt = extInfo.phoneCallNumbersForPBX?.firstOrNull()
            if (pbxExt != null) {
                val displayName = buddyInfo.screenName ?: item.senderName
                return ContactInfo(pbxExt, displayName)
            }
        }
        return null
    }

    /**
     * Builds the ViewModel for a non-null groupId. It throws for any class not assignable from
     * this one.
     */
    class Factory(private val groupId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(CmmChatMailSessionThreadViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
            @Suppress("UNCHECKED_CAST")
            return CmmChatMailSessionThreadViewModel(groupId) as T
        }
    }
}
