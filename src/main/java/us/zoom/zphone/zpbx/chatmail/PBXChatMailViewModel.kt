/*
 * Holds the state of a chat mail conversation list and turns repository data and events into flows
 * the view observes. Pages of PAGE_SIZE rows are fetched, filtered by the selected filter types
 * and kept in groups. The mutex keeps refresh, loadMore and soft refresh from interleaving, and
 * each publish copies groups into conversationState and signals refreshEvents. Repository events
 * reach observeEvents, which updates the unread count, emits one-off trash states on sideEffects
 * and schedules a debounced soft refresh that refetches as many rows as pages loaded. The
 * repository and the restrict-status listener are set up in init and undone in onCleared.
 */
package us.zoom.zphone.zpbx.chatmail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import us.zoom.proguard.ChatMailSyncHelper
import us.zoom.proguard.PhoneFeatureUtils
import us.zoom.proguard.PhoneSettingUtils
import us.zoom.proguard.PhoneUserUtils
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.chatmail.ChatMailTrashState

/**
 * Chat Mail 主页面 ViewModel。
 *
 * ## 职责
 * - 通过 [conversationState] 向 View 层暴露加载中、列表、空态
 * - 监听 [PbxChatMailManager] 的事件流，事件驱动刷新
 * - 分页加载：以已加载列表最后一条的 groupId 为游标继续翻页
 * - 软刷新：收到事件后根据已加载页数重新拉取
 * - 处理 Trash 状态迁移：通过 [sideEffects] 向 View 层发射 [ChatMailTrashState]
 *
 * ## 监听生命周期
 * - 在 init 块初始化仓库并注册监听；在 [onCleared] 释放仓库并移除监听。
 */
class PBXChatMailViewModel : ViewModel() {
    /**
     * Shared singleton; its initialize and release calls are paired with this ViewModel's init and
     * onCleared.
     */
    private val repository: PbxChatMailManager = PbxChatMailManager.getInstance()

    companion object {
        /** 每页拉取条数 */
        private const val PAGE_SIZE: Int = 50
        /** 软刷新防抖间隔（毫秒） */
        private const val SOFT_REFRESH_DELAY_MS: Long = 300L
    }

    /**
     * Returns the read-only filter flow; the backing property below is initialized before any
     * caller can reach this method.
     */
    fun getFilterTypesFlow(): StateFlow<Set<Int>> = filterTypesState

    /** 会话状态（加载中 / 列表 / 空态）。 */
    private val conversationStateMutable = MutableStateFlow<ChatMailState>(ChatMailState.LoadingState)
    val conversationState: StateFlow<ChatMailState> = conversationStateMutable.asStateFlow()

    /** 页面未读数。 */
    private val unreadCountMutable = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = unreadCountMutable.asStateFlow()

    private val isTrashModeMutable = MutableStateFlow(false)
    val isTrashMode: StateFlow<Boolean> = isTrashModeMutable.asStateFlow()

    /** 分组过滤器集合（空集 = 不过滤），View 层通过 [toggleFilterType] 修改并观察变更。 */
    private val filterTypes = MutableStateFlow<Set<Int>>(emptySet())
    private val filterTypesState: StateFlow<Set<Int>> = filterTypes.asStateFlow()

    /**
     * Seeded once at construction; later values arrive only through sessionListener.
     */
    private val isRestrictedMutable = MutableStateFlow(PhoneUserUtils.isRestricted())
    val isRestricted: StateFlow<Boolean> = isRestrictedMutable.asStateFlow()

    /**
     * Trash 操作的一次性 UI 事件（移入垃圾桶消息、永久删除）。
     *
     * replay=0：这些是一次性命令，历史重播会在页面重建时重复弹出旧 Toast / 旧完成动作。
     */
    private val sideEffectChannel = MutableSharedFlow<ChatMailTrashState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With extraBufferCapacity 1 and DROP_OLDEST, tryEmit always succeeds; a slow collector sees
     * only the newest pending state, and emissions made while nothing collects are lost.
     */
    val sideEffects: SharedFlow<ChatMailTrashState> = sideEffectChannel.asSharedFlow()

    /**
     * 列表发布完成 signal。
     *
     * replay=0：只表达命令执行完成，不表达业务状态，重放没有意义。
     */
    private val refreshChannel = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Emitted at the end of every publishGroups call, empty lists included, with the same
     * drop-oldest buffering as sideEffects.
     */
    val refreshEvents: SharedFlow<Unit> = refreshChannel.asSharedFlow()

    /**
     * Serializes every change to groups, pageIndex and isLoadingPage made by refresh, loadMore and
     * softRefreshOf.
     */
    private val mutex = Mutex()
    /** 当前已加载数据快照 */
    private val groups = ArrayList<ChatMailGroup>()
    /**
     * Set while loadNextPage runs; loadMore returns early while it is true.
     */
    private var isLoadingPage = false
    /** 当前已加载页数，软刷新时用于计算需要重新拉取的条数 */
    private var pageIndex = 0
    /**
     * Holds the pending debounced soft refresh so that a newer event or a full refresh can cancel
     * it.
     */
    private var softRefreshJob: Job? = null

    /**
     * Handles only the restrict-status callback, and re-reads PhoneUserUtils instead of using the
     * flag argument.
     */
    private val sessionListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun onRestrictStatusChanged(is_restrict: Boolean) {
            onRestrictChanged()
        }
    }

    /**
     * observeEvents starts before the first refresh, so events fired during the initial load still
     * schedule a soft refresh. The unread count is loaded separately and can be overwritten by a
     * later UnreadCountUpdatedEvent.
     */
    init {
        repository.initialize()
        IDataServiceListenerUI.getInstance().addListener(sessionListener)
        observeEvents()
        refresh()
        viewModelScope.launch(Dispatchers.IO) {
            unreadCountMutable.value = repository.getUnreadCount()
        }
    }

    // ===== Trash mode =====

    fun setTrashMode(enabled: Boolean) {
        // Returning on an unchanged value keeps a repeat call from clearing and reloading the
        // list.
        if (isTrashMode.value == enabled) return
        isTrashModeMutable.value = enabled
        refresh()
    }

    // ===== Filters =====

    fun isFilterSelected(filterType: Int): Boolean {
        return filterTypes.value.contains(filterType)
    }

    fun clearFilters() {
        filterTypes.value = emptySet()
        refresh()
    }

    /** 切换指定过滤器的选中状态。 */
    fun toggleFilterType(filterType: Int) {
        // Builds a new set because mutating the current one in place would leave the StateFlow
        // value equal to itself, so no change would be emitted. Example: {2} toggled with 4 gives
        // {2, 4}, and toggled with 2 gives {}.
        val updated = filterTypes.value.toMutableSet().apply {
            if (contains(filterType)) remove(filterType) else add(filterType)
        }
        filterTypes.value = updated
        // Filtering is applied only while pages are fetched, so a filter change needs a full
        // reload rather than reuse of groups.
        refresh()
    }

    fun hasActiveFilters(): Boolean = filterTypes.value.isNotEmpty()

    // ===== Members / buddies =====

    fun getBuddyMetaInfo(jid: String): ZmBuddyMetaInfo? {
        return ZMPhoneSearchHelper.getInstance().getBuddyByJid(jid)
    }

    /** 是否展示群内其他成员的外部 Cloud Number。 */
    fun shouldShowExternalCloudNumbers(group: ChatMailGroup): Boolean {
        return PhoneFeatureUtils.isExternalCloudNumberEnabled() && getExternalCloudNumbers(group).isNotEmpty()
    }

    /** 收集群内除自己以外成员的外部 Cloud Number。 */
    fun getExternalCloudNumbers(group: ChatMailGroup): ArrayList<String> {
        val myJid = PhoneUserUtils.getSelfJid()
        val numbers = ArrayList<String>()
        // Duplicates across members are kept; members without a buddy record or without extend
        // info are skipped.
        for (member in getMembers(group)) {
            if (member.jid != myJid && member.jid.isNotEmpty()) {
                val info = ZMPhoneSearchHelper.getInstance().getBuddyByJid(member.jid) ?: continue
                val extendInfo = info.buddyExtendInfo ?: continue
                val externalCloudNumbers = extendInfo.externalCloudNumbers
                if (!externalCloudNumbers.isNullOrEmpty()) {
                    numbers.addAll(externalCloudNumbers)
                }
            }
        }
        return numbers
    }

    /** 群内除自己以外、jid 非空的成员 jid。 */
    fun getOtherMemberJids(group: ChatMailGroup): Array<String> {
        val myJid = PhoneUserUtils.getSelfJid()
        return getMembers(group)
            .filter { it.jid != myJid && it.jid.isNotEmpty() }
            .map { it.jid }
            .toTypedArray()
    }

    /** 群内第一个除自己以外、jid 非空的成员 jid。 */
    fun getFirstOtherMemberJid(group: ChatMailGroup): String? {
        val myJid = PhoneUserUtils.getSelfJid()
        return getMembers(group).firstOrNull { it.jid != myJid && it.jid.isNotEmpty() }?.jid
    }

    /** 群内所有 jid 非空的成员 jid。 */
    fun getMemberJids(group: ChatMailGroup): Array<String> {
        return getMembers(group)
            .filter { it.jid.isNotEmpty() }
            .map { it.jid }
            .toTypedArray()
    }

    fun getGroupProto(groupId: String): PhoneProtos.CmmChatMailGroupProto? {
        return repository.getGroupProto(groupId)
    }

    fun addSessionListener(listener: CmmChatMailSessionServiceSinkUI.Listener) {
        repository.addSessionListener(listener)
    }

    fun removeSessionListener(listener: CmmChatMailSessionServiceSinkUI.Listener) {
        repository.removeSessionListener(listener)
    }

    // ===== Load / refresh =====

    /** 供 View 层下拉刷新调用。 */
    fun pullToRefresh() {
        // The server sync and the local refresh run concurrently; refresh reads local data without
        // waiting for the sync.
        viewModelScope.launch(Dispatchers.IO) {
            syncFromServer()
        }
        refresh()
    }

    /** 刷新列表：清空已加载数据并重新拉取首页。 */
    fun refresh() {
        // Cancels any pending debounced soft refresh so it cannot rerun after this full reload;
        // the reset itself happens under the mutex.
        softRefreshJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                // While the first page loads, the view sees LoadingState instead of the old list.
                conversationStateMutable.value = ChatMailState.LoadingState
                groups.clear()
                isLoadingPage = false
                pageIndex = 0
                // A null start id means the first page, which also prepends the cached group.
                loadNextPage(null)
            }
        }
    }

    /** 软刷新：按已加载页数重新拉取。 */
    fun softRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            softRefreshOf()
        }
    }

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                // withLock is inline, so these return@launch exits still release the mutex. The
                // cursor is the groupId of the last loaded group; with an empty list or a missing
                // groupId, nothing is loaded.
                if (isLoadingPage) return@launch
                val lastGroup = groups.lastOrNull() ?: return@launch
                loadNextPage(lastGroup.groupId ?: return@launch)
            }
        }
    }

    // ===== Group-level actions (long-press sheet) =====

    fun setGroupPrivate(groupId: String, isPrivate: Boolean) {
        val param = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
            .setGroupId(groupId)
            .setIsPrivate(isPrivate)
            .build()
        // Soft refresh runs only when updateGroup reports success, which keeps the loaded page
        // count instead of returning to the first page.
        viewModelScope.launch(Dispatchers.IO) { if (repository.updateGroup(param)) softRefreshOf() }
    }

    fun setGroupFollowUp(groupId: String, isFollowUp: Boolean) {
        val param = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
            .setGroupId(groupId)
            .setIsFollowUp(isFollowUp)
            .build()
        viewModelScope.launch(Dispatchers.IO) { if (repository.updateGroup(param)) softRefreshOf() }
    }

    fun setGroupUnread(groupId: String, isUnread: Boolean) {
        val param = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
            .setGroupId(groupId)
            .setIsUnread(isUnread)
            .build()
        viewModelScope.launch(Dispatchers.IO) { if (repository.updateGroup(param)) softRefreshOf() }
    }

    fun deleteGroup(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The list is not refreshed here. A GroupDeletedEvent from the repository drives the
            // trash side effect and a soft refresh through observeEvents.
            repository.deleteGroup(groupId)
        }
    }

    fun deleteGroups(groupIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteGroups(groupIds)
        }
    }

    fun recoverGroup(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.recoverGroup(groupId)
        }
    }

    fun recoverGroups(groupIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.recoverGroups(groupIds)
        }
    }

    fun queryGroupById(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryGroupById(groupId)
        }
    }

    fun permanentlyDeleteGroups(groupIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteGroups(groupIds)
        }
    }

    fun deleteAllGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllGroups()
        }
    }

    fun deleteAllTrashGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllTrashGroups()
        }
    }

    fun recoverAllGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.recoverAllGroups()
        }
    }

    /** 将当前用户从群成员中移除。 */
    fun leaveConversation(groupId: String) {
        val myUserId = PhoneUserUtils.getCurrentUserId()
        viewModelScope.launch(Dispatchers.IO) {
            // Skipped when the current user id is null or empty; this method triggers no refresh
            // itself.
            if (!myUserId.isNullOrEmpty()) {
                val param = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
                    .setGroupId(groupId)
                    .addDeleteMembers(myUserId)
                    .build()
                repository.updateGroup(param)
            }
        }
    }

    fun discardDraft() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.discardDraft()
        }
    }

    // ===== Internal =====

    override fun onCleared() {
        super.onCleared()
        // The listener is removed because the data service singleton would otherwise keep this
        // ViewModel reachable through sessionListener.
        softRefreshJob?.cancel()
        repository.release()
        IDataServiceListenerUI.getInstance().removeListener(sessionListener)
    }

    // ===== Event collection =====

    private fun observeEvents() {
        // Runs on viewModelScope's main dispatcher and collects until onCleared cancels the scope.
        viewModelScope.launch {
            repository.eventFlow.collect { event ->
                when (event) {
                    is PbxChatMailManager.ChatMailEvent.UnreadCountUpdatedEvent -> {
                        // 仅刷新未读计数，不触发列表软刷新
                        unreadCountMutable.value = event.count
                    }
                    is PbxChatMailManager.ChatMailEvent.GroupDeletedEvent -> {
                        // Uses the current trash mode, while the all-groups branch below uses the
                        // flag carried by the event.
                        emitUiEvent(isTrash = isTrashMode.value, groupIds = event.groupIds)
                        scheduleSoftRefresh()
                    }
                    is PbxChatMailManager.ChatMailEvent.AllGroupDeletedEvent -> {
                        if (event.isSuccess) {
                            emitUiEvent(isTrash = event.isTrash, groupIds = emptyList())
                        }
                        // The soft refresh is scheduled even when the bulk delete did not succeed.
                        scheduleSoftRefresh()
                    }
                    else -> scheduleSoftRefresh()
                }
            }
        }
    }

    /** 非 Trash 模式且开关开启时提示「移入垃圾桶」，否则提示「永久删除」。 */
    private fun emitUiEvent(isTrash: Boolean, groupIds: List<String>) {
        // Example: outside trash mode with the trash setting on, deleting ids a and b emits
        // MovedToTrash([a, b]). In trash mode, or with the setting off, PermanentlyDeleted is
        // emitted and the ids are dropped.
        if (!isTrash && PhoneSettingUtils.isChatMailTrashEnabled()) {
            sideEffectChannel.tryEmit(ChatMailTrashState.MovedToTrash(groupIds))
            return
        }
        sideEffectChannel.tryEmit(ChatMailTrashState.PermanentlyDeleted)
    }

    // ===== Internal pagination / refresh helpers =====

    /**
     * 将当前已加载数据发布给 View 层：
     * - 列表为空时输出 [ChatMailState.EmptyState]
     * - 否则输出 [ChatMailState.LoadedState]
     */
    private fun publishGroups(hasMore: Boolean) {
        // groups.toList copies the list, so later changes to groups under the mutex do not alter a
        // state already published.
        conversationStateMutable.value = if (groups.isEmpty()) {
            ChatMailState.EmptyState
        } else {
            ChatMailState.LoadedState(groups.toList(), hasMore = hasMore)
        }
        refreshChannel.tryEmit(Unit)
    }

    /**
     * 拉取一页数据；返回条数不少于 [PAGE_SIZE] 时认为还有下一页。
     *
     * 首屏（null）时先 append cached group。
     */
    private fun loadNextPage(startId: String?) {
        // Callers hold the mutex. pageIndex counts the pages fetched, and softRefreshOf uses it to
        // size its refetch.
        isLoadingPage = true
        if (startId == null) {
            appendCachedGroup()
        }
        val pageRaw = fetchGroupPage(startId, PAGE_SIZE)
        val page = filterGroupsByType(pageRaw)
        groups.addAll(page)
        // hasMore is judged on the unfiltered size. A raw page of 50 rows that filters down to 10
        // still reports more pages, while 49 raw rows end paging.
        pageIndex++
        publishGroups(hasMore = pageRaw.size >= PAGE_SIZE)
        isLoadingPage = false
    }

    private fun fetchGroupPage(startId: String?, pageSize: Int): List<ChatMailGroup> =
        if (isTrashModeMutable.value) {
            // Trash mode is read at fetch time, so a mode switch affects only later fetches.
            repository.fetchTrashGroups(startId, pageSize)
        } else {
            repository.fetchGroups(startId, pageSize)
        }

    /**
     * 按当前选中的过滤类型对列表做 UI 侧过滤：
     * - 空集：不做过滤
     * - 多选：按 OR 关系（满足任意一个即展示）
     */
    private fun filterGroupsByType(list: List<ChatMailGroup>): List<ChatMailGroup> {
        val selected = filterTypes.value
        if (selected.isEmpty()) return list
        // Selected types combine with OR, and only 2 and 4 can match. With {2, 4}, a private
        // follow-up group is kept and a private group without follow-up is dropped. A set holding
        // only other values filters out every group.
        return list.filter { group ->
            selected.any { type ->
                when (type) {
                    2 -> !group.isPrivate
                    4 -> group.isFollowUp
                    else -> false
                }
            }
        }
    }

    /** 成员列表为空时从仓库取群 proto 补全成员。 */
    private fun getMembers(group: ChatMailGroup): List<ChatMailMember> {
        val members = group.members
        if (members.isNotEmpty()) {
            return members
        }
        val proto = repository.getGroupProto(group.groupId) ?: return emptyList()
        // Stores the members on the group itself, so later calls skip the repository lookup. A
        // missing proto yields an empty list and stores nothing.
        group.updateMembers(ChatMailGroup.fromProto(proto).memberList)
        return group.members
    }

    private fun appendCachedGroup() {
        // The cached group goes ahead of fetched rows, only outside trash mode, and never passes
        // through filterGroupsByType.
        if (isTrashModeMutable.value || !repository.hasCachedGroup()) return
        ChatMailGroup.getCachedGroup()?.let { groups.add(it) }
    }

    /** 软刷新：按已加载页数重新拉取并替换 [groups]。 */
    private suspend fun softRefreshOf() {
        mutex.withLock {
            // Refetches everything loaded so far from the start in one call: pageIndex 3 gives 150
            // rows, and pageIndex 0 still gives 50. pageIndex is left unchanged, so the next
            // loadMore continues after the last refreshed row.
            val effectiveSize = maxOf(pageIndex, 1) * PAGE_SIZE
            val refreshedRaw = fetchGroupPage(null, effectiveSize)
            val refreshed = filterGroupsByType(refreshedRaw)
            groups.clear()
            appendCachedGroup()
            groups.addAll(refreshed)
            publishGroups(hasMore = refreshedRaw.size >= effectiveSize)
        }
    }

    private fun onRestrictChanged() {
        isRestrictedMutable.value = PhoneUserUtils.isRestricted()
    }

    private fun syncFromServer() {
        val syncHelper = ChatMailSyncHelper.getInstance()
        // The trash sync or the normal sync is chosen by the mode at call time.
        if (isTrashModeMutable.value) {
            syncHelper.syncTrashGroups(false, false, 0)
            return
        }
        syncHelper.syncGroups(false, false, 0, 14)
    }

    private fun scheduleSoftRefresh() {
        softRefreshJob?.cancel()
        softRefreshJob = viewModelScope.launch(Dispatchers.IO) {
            // Debounce: events at 0, 100 and 200 ms cancel each earlier job, leaving one soft
            // refresh near 500 ms.
            delay(SOFT_REFRESH_DELAY_MS)
            softRefreshOf()
        }
    }

}
