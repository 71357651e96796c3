/*
 * Backs a chat list screen by holding the active ListDataSource, a ChatDataStore built from the
 * injected filter, and a BaseCallReceiver session manager over that store. switchDataSource
 * observes the source's results and routes success, empty, error, loading and completion into the
 * MMListViewModel callbacks. onDataLoaded then copies each page into the store, which later sort
 * and item lookups read. After a data change, onDataChanged asks the messenger for last messages,
 * buddy presence and vCards of the loaded sessions. Navigation and toasts leave as UIReaction
 * values on reactionFlow, while title and unread count arrive through handlers registered on the
 * event bus in bindMessenger.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.ZoomPerfTelemetryHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.feature.mmchat.uicomm.list.MMListViewModel
import us.zoom.feature.mmchat.uicomm.list.data.DataScopeGuard
import us.zoom.libtools.utils.getFormattedStringOrEmpty
import us.zoom.libtools.utils.hasFlags
import us.zoom.proguard.BaseCallReceiver
import us.zoom.proguard.BuddyPresenceRequests
import us.zoom.proguard.ChatDataStore
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.ConsentSessionItem
import us.zoom.proguard.DataLoadArg
import us.zoom.proguard.DataLoadParam
import us.zoom.proguard.EventBusManager
import us.zoom.proguard.ExternalConsentCache
import us.zoom.proguard.LastMessageRequests
import us.zoom.proguard.ListDataFilter
import us.zoom.proguard.ListDataSource
import us.zoom.proguard.ListSortInfo
import us.zoom.proguard.ResourceUtils
import us.zoom.proguard.SessionChangeEvent
import us.zoom.proguard.SessionDataHelper
import us.zoom.proguard.TitleChangedEvent
import us.zoom.proguard.UIReaction
import us.zoom.proguard.UnreadCountChangedEvent
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMessengerInst
import us.zoom.proguard.ZmStringUtils
import us.zoom.proguard.observeState
import us.zoom.videomeetings.R
import us.zoom.zimmsg.mentions.IMMentionsDataSource
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.dataflow.CommJumpAction
import us.zoom.zmsg.dataflow.IZMViewModel
import us.zoom.zmsg.eventbus.ZMDraftEvent
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import vi.e_2

open class IMChatListViewModel(
    private val dataFilter: ListDataFilter
) : MMListViewModel<String, ChatListItem>(), IZMViewModel {

    override val requestType: Int
        get() = 1

    private var mDataSource: ListDataSource<String, ChatListItem>? = null

    /**
     * Built lazily from dataFilter, but sessionManager reads it in its initializer, so the store
     * is in fact created during construction.
     */
    private val filterHolder: ChatDataStore by lazy { ChatDataStore(dataFilter) }

    /**
     * Backing flow for reactionFlow; with no replay or buffer, emit suspends until current
     * collectors take each reaction, and nothing is kept for collectors that subscribe later.
     */
    val mutableEvents = MutableSharedFlow<UIReaction>()
    override val reactionFlow: SharedFlow<UIReaction> = mutableEvents

    private val sessionManager = BaseCallReceiver(filterHolder)

    /**
     * Read once at construction and may be null; if so, the last-message and presence requests
     * return early and the vCard refresh is skipped.
     */
    private val messenger: ZoomMessenger? =
        MessengerModule.getInstance().getZoomMessenger()

    /**
     * Only gates reactions sent through sendReactionIfEnabled, that is the draft error toast; item
     * selection and consent handling send reactions regardless.
     */
    private var reactionEnabled = false

    /**
     * Returned by getTag for every log line; it stays empty until a caller sets it.
     */
    var logTag: String = ""

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle
    private val mutableCount = MutableLiveData<Int>()
    val count: LiveData<Int> = mutableCount

    override fun getTag(): String = logTag

    fun getDataSource(): ListDataSource<String, ChatListItem>? = mDataSource

    fun setDataSource(dataSource: ListDataSource<String, ChatListItem>?) {
        mDataSource = dataSource
    }

    fun getSessionManager(): BaseCallReceiver {
        return sessionManager
    }

    fun resetSessions() {
        sessionManager.clear()
    }

    fun getFilterHolder(): ChatDataStore {
        return filterHolder
    }

    fun getReactionEnabled(): Boolean {
        return reactionEnabled
    }

    fun setReactionEnabled(enabled: Boolean) {
        reactionEnabled = enabled
    }

    override fun onDataLoaded(list: List<ChatListItem>, loadMore: Boolean) {
        super.onDataLoaded(list, loadMore)
        // The second argument is true only for a fresh load, so the first page passes true and
        // later load-more pages pass false.
        filterHolder.updateItems(list, !loadMore)
    }

    open fun onSortChanged(sort: ListSortInfo<ChatListItem>?) {
        ZmLog.e(getTag(), "onSortChange: $sort, update list order")
        // Both the sort and its telemetry start mark are skipped when the store reports it cannot
        // sort; the sort argument itself is only logged.
        if (filterHolder.canSort()) {
            ZoomPerfTelemetryHelper.addSortLeftBarHandlerStart()
            filterHolder.sort()
        }
    }

    fun registerProvider(provider: SessionDataHelper.Provider) {
        sessionManager.setProvider(provider)
    }

    fun updateSession(sessionId: String, resort: Boolean): Boolean {
        return sessionManager.updateSession(sessionId, resort)
    }

    fun loadData(loadMore: Boolean = false, loadArg: DataLoadParam? = null) {
        // Always loads with the store's current filter; this does nothing until a data source has
        // been set.
        mDataSource?.load(filterHolder.currentFilter(), loadMore, loadArg)
    }

    fun onDataChanged(loaded: List<String>) {
        // All three follow-up requests get the same ids; the first two pass them through
        // throttlers, while the vCard refresh sends them all.
        loadLastMessages(loaded)

        subscribeBuddyPresence(loaded)
        refreshBuddyVCards(loaded)
    }

    // only sessions whose last message is not loaded yet
    private fun loadLastMessages(sessionIds: List<String>) {
        val messenger = messenger ?: return
        // An unknown session also counts as missing, because the safe call yields null. For
        // example, with ids a, b and c where only b lacks a last message, just b goes on.
        val missing = sessionIds.filter { messenger.getSessionById(it)?.getLastMessage(true) == null }
        // The shared throttler decides which ids are requested now, and nothing is sent when it
        // returns none; both a load and a search are issued for the same ids.
        val requested = LastMessageRequests.throttler.take(missing)
        if (requested.isNotEmpty()) {
            ZmLog.info(getTag(), "searchSessionLastMessage: ${requested.size}")
            messenger.loadSessionLastMessageCtx(requested)
            messenger.searchSessionLastMessageCtx(requested)
        }
    }

    private fun subscribeBuddyPresence(sessionIds: List<String>) {
        val messenger = messenger ?: return
        val anyBuddyGroupLarge = messenger.isAnyBuddyGroupLarge()
        // Keeps ids that are in the store and are not groups, but only when the messenger reports
        // a large buddy group. Otherwise the list is empty, and an empty request is still sent
        // below.
        val buddies = sessionIds.filter {
            val item = filterHolder.getItem(it)
            item != null && !item.isGroup && anyBuddyGroupLarge
        }
        val requested = BuddyPresenceRequests.throttler.take(buddies)
        ZmLog.info(getTag(), "subBuddyTempPresence: ${requested.size}")
        messenger.subBuddyTempPresence(requested)
    }

    private fun refreshBuddyVCards(sessionIds: List<String>) {
        ZmLog.info(getTag(), "refreshBuddyVCard: ${sessionIds.size}")
        if (sessionIds.isNotEmpty()) {
            messenger?.refreshBuddyVCards(sessionIds)
        }
    }

    fun onItemSelected(item: ChatListItem) {
        // click a consent item
        if (item is ConsentSessionItem) {
            joinConsentSession(item)
            return
        }

        ZoomPerfTelemetryHelper.addLeftBarSelectionHandlerStart()

        val action = UIReaction.Jump(CommJumpAction.Session, item.sessionId)
        sendReaction(action, true)
    }

    private fun sendReactionIfEnabled(reaction: UIReaction) {
        if (reactionEnabled) {
            sendReaction(reaction, true)
        }
    }

    private fun joinConsentSession(item: ConsentSessionItem) {
        // Set before either branch, so it is marked whether the item ends in a toast or in a jump.
        item.trackerSent = true
        val bundle = Bundle().also {
            it.putString("chatName", item.title)
            it.putString("sessionId", item.sessionId)
            it.putString("accountName", item.accountName)
            it.putString("fake_session_type", item.sessionType)
        }
        // True only when the item has the external-consent fake type and no pending consent is
        // found for its id. A null messenger also counts as no pending consent.
        val isRealChannel =
            ZmStringUtils.isSame(item.sessionType, "FAKE_SESSION_TYPE_EXTERNAL_CONSENT") && !hasPendingConsent(item.sessionId)
        if (isRealChannel) {
            // Drops the item from the consent cache and the session list, and shows a toast
            // instead of opening the consent request.
            ExternalConsentCache.remove(item.sessionId)
            sessionManager.removeSession(item.sessionId)
            sendReaction(UIReaction.Toast(ResourceUtils.getString(R.string.zm_cmc_deeplink_title_552125)))
            return
        }
        // Otherwise the bundle carrying title, session id, account name and type goes to the
        // consent request jump.
        val action = UIReaction.Jump(CommJumpAction.JoinConsentRequest, bundle)
        sendReaction(action)
    }

    override fun bindMessenger(inst: ZmMessengerInst) {
        EventBusManager.getInstance().register(this)
    }

    override fun unbindMessenger(inst: ZmMessengerInst) {
        EventBusManager.getInstance().unregister(this)
    }

    private fun hasPendingConsent(sessionId: String): Boolean {
        // Empty or null ids are treated as having no pending consent.
        if (ZmStringUtils.isEmptyOrNull(sessionId)) {
            return false
        }
        return messenger?.zoomPendingConsentMgr?.getPendingConsent(sessionId) != null
    }

    @e_2
    fun onTitleEvent(event: TitleChangedEvent) {
        // postValue allows calls from any thread; if several posts arrive before the main thread
        // runs, observers see only the last.
        mutableTitle.postValue(event.title)
    }

    @e_2
    fun onDraftEvent(event: ZMDraftEvent) {
        // Only CMK errors are surfaced, and only while reactions are enabled; the message is
        // formatted with the session name.
        if (event.type == ZMDraftEvent.EventType.ERROR_CMK) {
            val message = getFormattedStringOrEmpty(id = R.string.zm_draft_schedule_error_cmk_568445, event.sessionName)
            sendReactionIfEnabled(UIReaction.Toast(message, 1))
        }
    }

    @e_2
    fun onCountEvent(event: UnreadCountChangedEvent) {
        mutableCount.postValue(event.count)
    }

    @e_2
    fun onMentionEvent(event: SessionChangeEvent) {
        // Type 4 removes the session from the mentions data source and type 5 from this list's
        // session manager; any other type is ignored.
        if (event.type == 4) {
            IMMentionsDataSource.removeSession(event.sessionId)
        } else if (event.type == 5) {
            sessionManager.removeSession(event.sessionId)
        }
    }

    /**
     * Folds several queued load requests into one DataLoadArg. Each arg's flags are combined per
     * policy and its id is collected, while options of any other kind contribute nothing. If the
     * combined major flags pass hasFlags(3L), one reload with the default major policy is
     * returned, with an id like Merged-Full[a|b]. Otherwise a MixedPolicy carries the major flags
     * together with minorFlagsOf(major, minor).
     */
    fun mergeLoadArgs(args: List<LoadArgKey>): DataLoadArg {
        ZmLog.info(getTag(), "merge loading args: $args")

        val mixedMajor = mutableListOf<String>()
        var aggregateMajor = 0L

        val mixedMinor = mutableListOf<String>()
        var aggregateMinor = 0L

        for (lAK in args) {
            val f = (lAK.loadArg.option as CSLReloadOption).flags()
            val p = (lAK.loadArg.option as CSLReloadOption?)
            when (p) {
                is CSLReloadOption.MajorPolicy -> {
                    @Suppress("KotlinConstantConditions")
                    aggregateMajor = aggregateMajor xor f
                    mixedMajor.add(lAK.loadArg.id)
                }

                is CSLReloadOption.MinorPolicy -> {
                    @Suppress("KotlinConstantConditions")
                    aggregateMinor = aggregateMinor xor f
                    mixedMinor.add(lAK.loadArg.id)
                }

                else -> {}
            }
        }

        return if (aggregateMajor.hasFlags(3L)) {
            DataLoadArg(
                id = mixedMajor.joinToString(separator = "|", prefix = "Merged-Full[", postfix = "]"),
                option = CSLReloadOption.MajorPolicy.ofDefault()
            )
        } else {
            DataLoadArg(
                id = "Merged[${mixedMajor.joinToString(separator = "|")}, [${mixedMinor.joinToString(separator = "|")}]",
                option = CSLReloadOption.MixedPolicy(
                    aggregateMajor,
                    CSLReloadOption.MajorPolicy.minorFlagsOf(aggregateMajor, aggregateMinor)
                )
            )
        }
    }

    @DataScopeGuard
    open fun switchDataSource(lifecycleOwner: LifecycleOwner, value: ListDataSource<String, ChatListItem>) {
        // Stored before observing, so loadData uses the new source at once.
        mDataSource = value

        // Results are observed against lifecycleOwner; a source whose results are null is stored
        // but never observed.
        value.results?.observeState(lifecycleOwner) {
            onSuccess { onDataLoaded(it.items, it.loadMore) }
            onEmpty { onDataEmpty() }
            onError { code, message, error -> onLoadError(code, message, error) }
            onLoading {
                // emit is a suspend function, so it runs in a coroutine on viewModelScope while
                // the start callback below runs directly.
                viewModelScope.launch {
                    loadingState.emit(true)
                }
                onLoadingStarted()
            }
            onProgress { onLoadProgress(it) }
            onComplete {
                viewModelScope.launch {
                    loadingState.emit(false)
                }
                onLoadingStopped()
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        ZmLog.info(getTag(), "onCleared")
        // Unregisters again, so the instance leaves the bus even if unbindMessenger was never
        // called.
        EventBusManager.getInstance().unregister(this)
    }
}
