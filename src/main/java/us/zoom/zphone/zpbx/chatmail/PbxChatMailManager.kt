/*
 * Wraps the chat mail session service behind one shared instance and turns its callbacks into a
 * stream of ChatMailEvent values. The service is looked up again on every call, and when it is
 * missing each query falls back to null, 0, false or an empty list. Session callbacks reach the
 * flow through sessionSink. Draft and group notifications reach it through mediaSink, which sits
 * in the same listener list that createDraft, clearDraft and the notify methods walk. attach and
 * unregister add and remove the native sinks and the response listener, while register and detach
 * add and remove the Kotlin-side sinks, so each pair must be called together.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.proguard.ChatMailEventListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.ChatMailEventListener as MediaFileListener
import us.zoom.proguard.PBXModuleHolder
import us.zoom.zphone.zpbx.server.CmmMediaFileService

/**
 * The private constructor means the only instance comes from getInstance.
 */
class PbxChatMailManager private constructor() {

    companion object {
        const val TAG = "CmmPBXChatMailManager"
        const val REQUEST_CODE_1001 = 1001
        const val REQUEST_CODE_1002 = 1002
        const val REQUEST_CODE_1003 = 1003

        @JvmStatic
        fun getInstance(): PbxChatMailManager {
            return instanceLazy.value
        }

        /**
         * SYNCHRONIZED mode ensures that only one manager is built, even when the first
         * getInstance calls race on several threads.
         */
        private val instanceLazy: Lazy<PbxChatMailManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { create() }

        private fun create(): PbxChatMailManager {
            return PbxChatMailManager()
        }
    }
    /**
     * Each subtype mirrors one callback, and notification lists are passed on unchanged, nulls
     * included.
     */
    sealed class ChatMailEvent {

        data class UnreadCountUpdated(val count: Int) : ChatMailEvent()

        data object AllDraftLoaded : ChatMailEvent()

        data object DraftCreated : ChatMailEvent()

        data object DraftDiscarded : ChatMailEvent()

        data class NewChatmailNotification(val notifications: List<PhoneProtos.CmmReceiveNewChatMailNotifyParamProto>?) : ChatMailEvent()

        data class GroupMemberUpdated(val notifications: List<PhoneProtos.CmmGroupMemberNotificationProto>?) : ChatMailEvent()

        data class GroupUpdated(val notifications: List<PhoneProtos.CmmGroupNotificationProto>?) : ChatMailEvent()

        data class AllGroupRecovered(val success: Boolean) : ChatMailEvent()

        data class GroupRecovered(val groupIds: List<String>) : ChatMailEvent()

        data class FullSyncFinished(val success: Boolean) : ChatMailEvent()

        data class FullSyncFinishedTrash(val success: Boolean) : ChatMailEvent()

        data class AllGroupDeleted(val success: Boolean, val trash: Boolean) : ChatMailEvent()

        data class GroupDeleted(val groupIds: List<String>) : ChatMailEvent()

        data object SessionServiceUnload : ChatMailEvent()
    }

    /**
     * With replay 0, a collector sees only events emitted after it subscribes. When 64 undelivered
     * events pile up, the oldest is discarded instead of making the emitter wait.
     */
    private val eventChannel = MutableSharedFlow<ChatMailEvent>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val eventFlow: SharedFlow<ChatMailEvent> = eventChannel.asSharedFlow()

    /**
     * Holds Kotlin-side listeners. mediaSink is added here by register, so anything that walks
     * this list also feeds eventFlow.
     */
    private val listeners = mutableListOf<ChatMailEventListener>()

    /**
     * Cached draft, set by createDraft or loadDraft and cleared by clearDraft or by a successful
     * group draft response.
     */
    private var draft: CmmChatMailGroupDraft? = null

    // Drops the cached draft once the response reports success.
    private val responseSink = object :
        CmmChatMailResponseSinkUI.ChatMailListenerAdapter() {
        override fun onGroupDraft(
            success: Boolean,
            errorCode: Int,
            groupId: String
        ) {
            // On failure the cache is kept, so loadDraft keeps returning the same draft.
            if (success) {
                draft = null
            }
        }

    }

    /**
     * Converts every session service callback into exactly one event. It is only active between
     * register and detach.
     */
    private val sessionSink = object :
        CmmChatMailSessionServiceSinkUI.ChatMailSessionListenerAdapter() {
        override fun onChatMailUnreadCountUpdated(count: Int) {
            emitEvent(ChatMailEvent.UnreadCountUpdated(count))
        }

        override fun onAllDraftLoaded() {
            emitEvent(ChatMailEvent.AllDraftLoaded)
        }

        override fun onReceiveNewChatmailNotification(notifications: List<PhoneProtos.CmmReceiveNewChatMailNotifyParamProto>?) {
            emitEvent(ChatMailEvent.NewChatmailNotification(notifications))
        }

        override fun onChatMailGroupMemberUpdated(notifications: List<PhoneProtos.CmmGroupMemberNotificationProto>?) {
            emitEvent(ChatMailEvent.GroupMemberUpdated(notifications))
        }

        override fun onChatMailGroupUpdated(notifications: List<PhoneProtos.CmmGroupNotificationProto>?) {
            emitEvent(ChatMailEvent.GroupUpdated(notifications))
        }

        override fun onAllGroupRecovered(success: Boolean) {
            emitEvent(ChatMailEvent.AllGroupRecovered(success))
        }

        override fun onChatMailGroupRecovered(groupIds: List<String>) {
            emitEvent(ChatMailEvent.GroupRecovered(groupIds))
        }

        override fun onFullSyncFinished(success: Boolean) {
            emitEvent(ChatMailEvent.FullSyncFinished(success))
        }

        override fun onFullSyncFinishedTrash(success: Boolean) {
            emitEvent(ChatMailEvent.FullSyncFinishedTrash(success))
        }

        override fun onAllGroupDeleted(success: Boolean, trash: Boolean) {
            emitEvent(ChatMailEvent.AllGroupDeleted(success, trash))
        }

        override fun onChatMailGroupDeleted(groupIds: List<String>) {
            emitEvent(ChatMailEvent.GroupDeleted(groupIds))
        }

        override fun onSessionServiceUnload() {
            emitEvent(ChatMailEvent.SessionServiceUnload)
        }
    }

    /**
     * The group-specific callbacks ignore groupId and emit the same events as the plain ones, so
     * collectors cannot tell which kind fired.
     */
    private val mediaSink = object : MediaFileListener {
        override fun onDraftDiscarded() {
            emitEvent(ChatMailEvent.DraftDiscarded)
        }

        override fun onDraftCreated() {
            emitEvent(ChatMailEvent.DraftCreated)
        }

        override fun onGroupDraftCreated(groupId: String) {
            emitEvent(ChatMailEvent.DraftCreated)
        }

        override fun onGroupDraftDiscarded(groupId: String) {
            emitEvent(ChatMailEvent.DraftDiscarded)
        }
    }

    /**
     * Returns null while the PBX module or its session service is absent, and every public method
     * maps that null to a default.
     */
    private fun service(): CmmChatMailSessionService? {
        return PBXModuleHolder.getInstance().getPBXModule()
            ?.getChatMailSessionService()
    }

    fun mediaFileService(): CmmMediaFileService? {
        return service()?.getMediaFileService()
    }

    fun unreadCount(): Int {
        return service()?.getUnreadCount() ?: 0
    }

    fun groupList(): MutableList<PhoneProtos.CmmChatMailGroupProto>? {
        // Copies the service list into a new mutable list, or returns null when the service or its
        // list is missing.
        return service()?.getGroupList()?.toMutableList()
    }

    fun groupsPage(
        guid: String?,
        size: Int
    ): MutableList<PhoneProtos.CmmChatMailGroupProto>? {
        return service()?.getGroupListByPage(guid, size)?.toMutableList()
    }

    fun groupBeansPage(guid: String?, size: Int): List<ChatMailGroup> {
        // A missing page becomes an empty list, so a caller cannot tell "no service" from "no
        // groups".
        val list = groupsPage(guid, size) ?: return emptyList()
        return list.map { ChatMailGroup.fromProto(it) }
    }

    fun trashGroupList(): MutableList<PhoneProtos.CmmChatMailGroupProto>? {
        return service()?.getGroupTrashList()?.toMutableList()
    }

    fun trashGroupsPage(
        guid: String?,
        size: Int
    ): MutableList<PhoneProtos.CmmChatMailGroupProto>? {
        return service()?.getGroupTrashListByPage(guid, size)?.toMutableList()
    }

    fun trashGroupBeansPage(guid: String?, size: Int): List<ChatMailGroup> {
        val groups = trashGroupsPage(guid, size) ?: return emptyList()
        return groups.map { ChatMailGroup.fromProto(it) }
    }

    fun createGroup(groupDraft: CmmChatMailGroupDraft): Boolean {
        return service()?.createGroup(groupDraft) ?: false
    }

    fun getChatMailGroup(groupId: String?): PhoneProtos.CmmChatMailGroupProto? {
        return service()?.getChatMailGroup(groupId)
    }

    fun updateGroup(groupUpdate: PhoneProtos.CmmChatMailGroupUpdateParam): Boolean {
        // Comparing with true turns a null service into false.
        return service()?.updateGroup(groupUpdate) == true
    }

    fun deleteGroup(groupId: String): Boolean {
        return service()?.deleteGroup(groupId) == true
    }

    fun deleteGroups(groupIds: List<String>): Boolean {
        return service()?.deleteGroups(groupIds) == true
    }

    fun recoverGroup(groupId: String): Boolean {
        return service()?.recoverGroup(groupId) == true
    }

    fun recoverGroups(groupIds: List<String>): Boolean {
        return service()?.recoverGroups(groupIds) == true
    }

    fun deleteAllGroups(): Boolean {
        return service()?.deleteAllGroups() == true
    }

    fun recoverAllGroups(): Boolean {
        return service()?.recoverAllGroups() == true
    }

    fun deleteAllTrashGroups(): Boolean {
        return service()?.deleteAllTrashGroups() == true
    }

    fun createDraft(generateMediaFilePath: Boolean = true): CmmChatMailGroupDraft? {
        // The draft is cached and listeners are notified only for a non-null result. mediaSink
        // then emits DraftCreated. With no service, the call returns null and no event fires.
        return service()?.createDraft(generateMediaFilePath).also {
            if (it != null) {
                draft = it
                listeners.forEach { listener -> listener.onDraftCreated() }
            }
        }
    }

    fun loadDraft(): CmmChatMailGroupDraft? {
        // The service is queried only when the cache is empty. A null answer is not cached, so the
        // next call asks again.
        if (draft == null) {
            draft = service()?.getDraft()
        }
        return draft
    }

    fun hasDraft(): Boolean {
        // Calling this can fill the draft cache as a side effect.
        return loadDraft() != null
    }

    fun clearDraft() {
        // The order is discard on the service, drop the cache, then notify. Listeners are notified
        // even when no service exists.
        service()?.discardDraft()
        draft = null
        listeners.forEach { it.onDraftDiscarded() }
    }

    fun getChatMailSession(groupId: String): CmmChatMailSession? {
        return service()?.getChatMailSession(groupId)
    }

    fun createSession(groupId: String): CmmChatMailSession? {
        return service()?.createSession(groupId)
    }

    fun releaseSession(groupId: String) {
        service()?.releaseSession(groupId)
    }

    fun validateGroupMembers(jids: MutableList<String>): Boolean {
        return service()?.validateGroupMembers(jids) == true
    }

    fun queryGroupById(chatmailGroupId: String): String? {
        return service()?.queryChatMailGroupByID(chatmailGroupId)
    }

    fun requestGroup(groupId: String): Boolean {
        // Returns true only when the service reports membership of the group.
        return service()?.isGroupMember(groupId) == true
    }

    fun shareToNewGroup(conJids: MutableList<String?>?, shareId: String?, withHistory: Boolean): Boolean {
        // Null or empty input is rejected before the service is touched. Null entries are removed
        // afterwards, so a list holding only null passes this check and is sent as an empty list.
        if (conJids.isNullOrEmpty() || shareId.isNullOrEmpty()) {
            return false
        }
        return service()?.shareToNewGroup(conJids.filterNotNull(), shareId, withHistory) ?: false
    }

    fun removeSessionListener(listener: CmmChatMailSessionServiceSinkUI.ChatMailSessionListener) {
        CmmChatMailSessionServiceSinkUI.getInstance().removeListener(listener)
    }

    fun addSessionListener(listener: CmmChatMailSessionServiceSinkUI.ChatMailSessionListener) {
        CmmChatMailSessionServiceSinkUI.getInstance().addListener(listener)
    }

    fun removeListener(listener: ChatMailEventListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: ChatMailEventListener) {
        // Skipping listeners already present prevents duplicate callbacks for the same event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * mediaSink receives this as onGroupDraftCreated and emits DraftCreated.
     */
    fun notifyGroupAdded(groupId: String) {
        listeners.forEach { it.onGroupDraftCreated(groupId) }
    }

    fun notifyGroupRemoved(groupId: String) {
        listeners.forEach { it.onGroupDraftDiscarded(groupId) }
    }

    /**
     * This only adds the Kotlin sinks and must be paired with detach. The native sinks come from
     * attach.
     */
    fun register() {
        addSessionListener(sessionSink)
        addListener(mediaSink)
    }

    fun unregister() {
        // Reverses attach: the service sink, the media file sink and the response listener are
        // removed. sessionSink and mediaSink stay registered until detach.
        service()?.removeEventSink()
        mediaFileService()?.unregisterEventSink()
        CmmChatMailResponseSinkUI.getInstance().removeListener(responseSink)
    }

    fun destroy() {
        // After unregister, every sink held by the response sink UI is destroyed, not just this
        // manager's.
        unregister()
        CmmChatMailResponseSinkUI.getInstance().destroyAllSink()
    }

    fun attach() {
        // If the service is not loaded yet, the two native sinks are skipped, but the response
        // listener is still added.
        service()?.setEventSink()
        mediaFileService()?.registerEventSink()
        CmmChatMailResponseSinkUI.getInstance().addListener(responseSink)
    }

    fun detach() {
        removeSessionListener(sessionSink)
        removeListener(mediaSink)
    }

    private fun emitEvent(event: ChatMailEvent) {
        // tryEmit never suspends, so callbacks can emit from any thread without a coroutine. A
        // rejected event is only logged.
        if (!eventChannel.tryEmit(event)) {
            Logger4.w(TAG, "emitEvent dropped: $event")
        }
    }
}
