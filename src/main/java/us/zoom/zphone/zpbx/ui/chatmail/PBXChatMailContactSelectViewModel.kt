/*
 * Backs a contact picker for chat-mail groups. It merges buddy matches from local lookup, a hybrid
 * local search and a remote buddy search into one name-sorted list of SelectableContact, and
 * tracks which contacts the user has picked. setFilter records the keyword and either starts a
 * local contact search or rebuilds the list at once. Asynchronous responses arrive through the
 * listeners registered in init and all lead into updateLocal, which drops any result whose keyword
 * no longer equals currentFilter. The selected set drives confirmEnabled and warning, and
 * onCleared removes every listener that init added.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.BuddyProvider
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PhoneProtos
import java.text.Collator
import java.util.Comparator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.BuddySearchCache
import us.zoom.proguard.Event
import us.zoom.proguard.IMCallbackUIProvider
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RecentSearchHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SelectWarningState
import us.zoom.proguard.SelectableContact
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.IMCallbackUI
import us.zoom.zmsg.ptapp.mgr.SearchMgr
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup
import us.zoom.zphone.zpbx.chatmail.CmmChatMailResponseSinkUI
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

/**
 * Both constructor arguments are optional. A non-empty groupId turns on edit mode, which hides
 * contacts that are already members of that group. preselectedJids start out selected, except
 * those for which BuddyProvider returns no meta info.
 */
class PBXChatMailContactSelectViewModel(
    private val preselectedJids: List<String>? = null,
    private val groupId: String? = null,
) : ViewModel() {

    companion object {
        private const val TAG = "PBXChatMailContactSelectViewModel"
        private const val MAX_RESULT_COUNT = 200

        // Buddy types accepted in search results
        private val ALLOWED_BUDDY_TYPES = listOf(0)
    }

    /**
     * Request id returned by searchBuddyByKeyV2. onSearchBuddyByKeyV2 reacts only to the response
     * carrying this id, so responses to older searches are ignored.
     */
    private var searchReqId: String? = null
    private var localSearchReqId: String? = null // LocalSearchContact request ID
    /**
     * searchJob, localSearchJob and refreshJob are all cancelled together by cancelJobs whenever
     * the filter changes. updateJob is cancelled only on its own reassignment and in onCleared.
     */
    private var searchJob: Job? = null
    private var localSearchJob: Job? = null // For LocalSearchContact results
    private var refreshJob: Job? = null
    private var updateJob: Job? = null

    private val _contacts = MutableLiveData<List<SelectableContact>>()
    private val _confirmEnabled = MutableLiveData<Boolean>()
    private val _warning = MutableLiveData<SelectWarningState>()
    private val _update = MutableLiveData<Event<Boolean>>()
    private val _search = MutableLiveData<Event<Boolean>>()
    private val _updateEventLiveData = MutableLiveData<Event<Boolean>>()

    private val _preselectedContacts = MutableLiveData<List<SelectableContact>>()

    /**
     * Keyword the list currently reflects. updateLocal and search compare every incoming keyword
     * against it to discard stale work, and it starts as an empty string, so the init call
     * updateLocal(null) matches.
     */
    private var currentFilter = ""
    /**
     * Remote search results keyed by keyword. It holds at most 20 entries after each insert, and
     * the entry with the smallest timestamp is evicted first.
     */
    private val searchCache = mutableMapOf<String, BuddySearchCache>()
    private val recentSearch = RecentSearchHelper()

    /**
     * Contacts skipped because they are not really same-account contacts and whose VCards are
     * asked to refresh. When an info update for one arrives, it moves to filteredContacts, so
     * buildSortedContacts does not queue it for a VCard refresh again.
     */
    private var notSameAccountContacts: MutableSet<String> = HashSet()
    private var filteredContacts: MutableSet<String> = HashSet()

    /**
     * Selected contacts are matched by jid rather than by instance, because buildSortedContacts
     * creates new SelectableContact objects on every rebuild.
     */
    private val selected = mutableSetOf<SelectableContact>()

    // Group member jids for filtering (when adding members to existing group)
    private val groupMemberJids = mutableSetOf<String>()

    // Search done event
    val searchDone: LiveData<Event<Boolean>> get() = _search

    // Update events for UI refresh
    val updateEvents: LiveData<Event<Boolean>> get() = _update

    // Observers for fragment
    val contacts: LiveData<List<SelectableContact>> get() = _contacts
    val confirmEnabled: LiveData<Boolean> get() = _confirmEnabled
    val warning: LiveData<SelectWarningState> get() = _warning
    val preselectedContacts: LiveData<List<SelectableContact>> get() = _preselectedContacts
    val updateEventLiveData: LiveData<Event<Boolean>> get() = _updateEventLiveData

    // For edit mode: check if group data is available
    private val isEditMode: Boolean get() = groupId != null && groupId.isNotEmpty()

    /**
     * Handles chat-mail group responses. A group result rebuilds the member-exclusion set in edit
     * mode. An invalid-jids result locks the matching selected contacts.
     */
    private val groupEventReceiver = object : CmmChatMailResponseSinkUI.SimpleChatMailResponseListener() {
        override fun onGroupResult(success: Boolean, errorCode: Int, group: ChatMailGroup) {
            if (success && isEditMode) {
                groupMemberJids.clear()
                // Replaces rather than merges, so members removed from the group become visible
                // again after the debounced refresh.
                groupMemberJids.addAll(group.getMembers().map { it.getJid() })
                refresh()
            }
        }

        override fun onInvalidJidsResult(success: Boolean, errorCode: Int, invalidJids: List<String>) {
            if (success) {
                var changed = false
                // Only contacts that are still checkable are flipped, so repeating the same
                // invalid jids does not post another update event. Confirm and warning are
                // recomputed either way.
                selected.forEach { contact ->
                    if (invalidJids.contains(contact.jid) && contact.isCheckable) {
                        contact.isCheckable = false
                        changed = true
                    }
                }
                updateConfirmEnabled()
                updateWarning()
                if (changed) {
                    _updateEventLiveData.postValue(Event(true))
                }
            }
        }
    }

    /**
     * When a contact that was queued for a VCard refresh reports updated info, it is moved out of
     * notSameAccountContacts and the list is rebuilt so that the contact can be re-evaluated.
     */
    private val zoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            if (jid != null && notSameAccountContacts.contains(jid)) {
                notSameAccountContacts.remove(jid)
                filteredContacts.add(jid)
                // A single-jid update rebuilds immediately through updateJob and replaces any
                // pending one. The multi-jid variant below goes through the 300 ms debounced
                // refresh instead.
                updateJob?.cancel()
                updateJob = viewModelScope.launch {
                    updateLocal(currentFilter)
                }
            }
        }

        override fun onIndicateInfoUpdatedWithJIDs(jids: MutableList<String>?) {
            if (jids.isNullOrEmpty()) {
                return
            }

            var shouldRefresh = false
            jids.forEach { jid ->
                if (notSameAccountContacts.contains(jid)) {
                    notSameAccountContacts.remove(jid)
                    filteredContacts.add(jid)
                    shouldRefresh = true
                }
            }
            if (shouldRefresh) {
                refresh()
            }
        }

        override fun onSearchBuddyByKeyV2(
            key: String?,
            buddyID: String?,
            reqID: String?,
            rc: Int,
            messengerInst: MessengerInstance
        ) {
            // Matches only the latest remote search request. updateLocal(key) still returns
            // without change if the user has typed something else since.
            if (StringUtils.isSame(reqID, searchReqId)) {
                cancelJobs()
                searchJob = viewModelScope.launch {
                    updateLocal(key)
                }
            }
        }
    }

    /**
     * Reacts to phone feature changes. When chat mail becomes disabled or the account is
     * restricted, it emits an updateEvents event for the UI to act on. Any other web response just
     * refreshes the list.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(options: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (!options.isNullOrEmpty()) {
                if (PbxFeatureUtils.isOptionBitChanged(options, 45) && CmmSIPCallManager.getInstance().isChatMailDisabled()) {
                    postShowEvent()
                } else if (RestrictionChecker.isRestricted()) {
                    postShowEvent()
                }
            }
        }

        override fun onPbxWebResponse(isOK: Boolean, webResponse: PhoneProtos.CmmPBXWebResponseProto?) {
            if (CmmSIPCallManager.getInstance().isChatMailDisabled()) {
                postShowEvent()
            } else {
                refresh()
            }
        }
    }

    private val imCallbackListener = object : IMCallbackUI.SimpleIMCallbackUIListener() {

        // The response is accepted only for the pending request id and only while the keyword
        // stored in recentSearch still equals currentFilter. The id is cleared so that a duplicate
        // response is ignored.
        override fun Indicate_LocalSearchContactResponse(reqID: String?, result: List<String>?) {
            if (StringUtils.isSame(reqID, localSearchReqId)) {
                localSearchReqId = null
                if (recentSearch.getKeyword() == currentFilter) {
                    localSearchJob = viewModelScope.launch {
                        // Waits 300 ms and then checks the keyword again, because the filter may
                        // have changed during the delay. cancelJobs also cancels this job when
                        // setFilter runs.
                        delay(300)
                        if (recentSearch.getKeyword() != currentFilter) {
                            return@launch
                        }
                        if (!result.isNullOrEmpty()) {
                            val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                            // Without a messenger the results cannot be processed, so the list is
                            // rebuilt from whatever recentSearch already holds.
                            if (zoomMessenger == null) {
                                updateLocal(recentSearch.getKeyword())
                                return@launch
                            }
                            if (result.isNotEmpty() && zoomMessenger.isAnyBuddyGroupLarge) {
                                zoomMessenger.getBuddiesPresence(result, true)
                            }
                            val localRecentsList = ArrayList<String>()
                            result.forEach { localItem ->
                                localRecentsList.add(localItem)
                            }
                            // recentSearch keeps the empty list set by localSearchContacts when
                            // the result is empty. fillBuddySearchResults then uses that empty
                            // list for this keyword instead of a strict search.
                            if (localRecentsList.size > 0) {
                                recentSearch.setResults(localRecentsList)
                            }
                        }
                        updateLocal(recentSearch.getKeyword())
                    }
                }
            }
        }

    }

    private val buddyListUIListener = object : ZMBuddySyncInstance.ZMBuddyListListener {
        // Re-posts the unchanged list only when at least one displayed contact's presence or info
        // changed, so observers redraw it. No contact data is rebuilt here.
        override fun onBuddyInfoUpdate(presenceChanges: List<String>?, infoChanges: List<String>?) {
            val currentContacts = _contacts.value ?: return
            val buddyChanges = currentContacts
                .any { contact ->
                    contact.jid.isNotEmpty() &&
                        (presenceChanges?.contains(contact.jid) == true || infoChanges?.contains(contact.jid) == true)
                }

            if (buddyChanges) {
                _contacts.setValue(currentContacts)
            }
        }

        override fun onBuddyListUpdate() {
            val _contactList = _contacts.value ?: return
            if (_contactList.isNotEmpty()) {
                _contacts.setValue(_contactList)
            }
        }
    }

    /**
     * The listeners are added before loadGroupMembers, so the response to its requestGroup call
     * can reach groupEventReceiver.
     */
    init {
        // Register listeners
        CmmChatMailResponseSinkUI.getInstance().addListener(groupEventReceiver)
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(zoomMessengerUIListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        IMCallbackUIProvider.getInstance().addListener(imCallbackListener)
        MessengerModule.getInstance().getBuddySyncInstance().addListener(buddyListUIListener)

        // Load group data if in edit mode
        if (isEditMode) {
            loadGroupMembers()
        }

        // Convert preselected JIDs to contacts
        val preselected = ArrayList<SelectableContact>()
        preselectedJids?.forEach { jid ->
            val metaInfo = BuddyProvider.getMetaInfo(jid)
            if (metaInfo != null) {
                val contact = SelectableContact(
                    jid = metaInfo.jid ?: "",
                    name = metaInfo.screenName ?: "",
                    avatarUrl = metaInfo.avatarPath,
                    isSelected = true
                )
                selected.add(contact)
                preselected.add(contact)
            }
        }
        // confirmEnabled starts false even when contacts are preselected. It changes only after a
        // deselection or an invalid-jids result calls updateConfirmEnabled.
        _preselectedContacts.setValue(preselected)
        _confirmEnabled.setValue(false)

        // Initial list
        updateLocal(null)
    }

    /**
     * Takes members from the locally stored group proto when one is available. If that gives no
     * members, it asks the server, and onGroupResult later fills groupMemberJids and refreshes the
     * list.
     */
    private fun loadGroupMembers() {
        if (groupId == null) {
            return
        }
        val existingGroup = PbxChatMailManager.getInstance().getGroupProto(groupId)
        if (existingGroup != null) {
            val group = ChatMailGroup.fromProto(existingGroup)
            groupMemberJids.clear()
            groupMemberJids.addAll(group.getMembers().map { it.getJid() })
        }
        // Request the group when no members are known
        if (groupMemberJids.isEmpty()) {
            PbxChatMailManager.getInstance().requestGroup(groupId)
        }
    }

    // Comma separated list of the allowed buddy types
    private fun getSelectedIds(): String {
        return ALLOWED_BUDDY_TYPES.joinToString(",")
    }

    /**
     * Debounces rebuilds. Each call cancels the pending refresh, so several triggers within 300 ms
     * produce a single updateLocal with the filter that is current when the delay ends.
     */
    private fun refresh() {
        cancelJobs()
        refreshJob = viewModelScope.launch {
            delay(300)
            updateLocal(currentFilter)
        }
    }

    private fun postShowEvent() {
        _update.setValue(Event(true))
    }

    /**
     * Confirm is enabled only when something is selected and every selection is still checkable.
     * Example: {A checkable, B not checkable} gives false, and an empty set also gives false.
     */
    private fun updateConfirmEnabled() {
        val enabled = selected.isNotEmpty() && selected.all { it.isCheckable }
        _confirmEnabled.postValue(enabled)
    }

    /**
     * Builds the warning from the names of the selected contacts that are not checkable. With no
     * such contact, it posts a hidden state with an empty message.
     */
    private fun updateWarning() {
        // Check if any selected contact is not checkable
        val uncheckable = if (selected.isNotEmpty()) {
            selected.filter { !it.isCheckable }
        } else {
            emptyList()
        }

        if (uncheckable.isNotEmpty()) {
            // Show warning with names of the contacts that are not checkable
            val names = uncheckable.map { contact -> contact.name }
            val context = ZmBaseApplication.getAppContext()
            if (context != null) {
                // Example: names [A, B, C] become others "A, B" and last "C", and these fill the
                // two arguments of the "and" format string. With two names each fills one
                // argument, and a single name is used as is.
                val nameList = when (names.size) {
                    1 -> names[0]
                    2 -> context.getString(
                        R.string.zm_pbx_chatmail_format_and_1046048,
                        names[0],
                        names[1]
                    )
                    else -> {
                        val others = names.take(names.size - 1).joinToString(", ")
                        val last = names.last()
                        context.getString(R.string.zm_pbx_chatmail_format_and_1046048, others, last)
                    }
                }
                val message = context.getString(R.string.zm_pbx_chatmail_select_contact_warning_new_1046048, nameList)
                _warning.postValue(SelectWarningState(true, message))
            }
        } else {
            _warning.postValue(SelectWarningState(false, ""))
        }
    }

    /**
     * Starts a remote buddy search only for keywords of at least 3 characters that are still
     * current. If the messenger's search data already belongs to this key, it rebuilds the list
     * directly instead.
     */
    fun search(query: String?) {
        val key = query ?: ""
        // Only search for keywords with 3+ characters
        if (!isSearchableKeyword(key)) {
            return
        }
        if (currentFilter != key) {
            return
        }
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        if (zoomMessenger != null) {
            val searchData = zoomMessenger.getBuddySearchData()
            val searchKeyId = searchData?.searchKey?.key
            // If current keyword matches search query, update directly
            if (StringUtils.isSame(searchKeyId, key)) {
                // In this case fillBuddySearchResultsFromCache finds the matching search key and
                // returns true, so updateLocal does not call search again and there is no loop.
                updateLocal(key)
            } else {
                searchReqId = zoomMessenger.searchBuddyByKeyV2(
                    key,
                    getSelectedIds(),
                    "PBXClient_PBXChatMailContactSelectViewModel"
                )
            }
        }
    }

    /**
     * Main method to update contacts list
     */
    private fun updateLocal(source: String?) {
        val filter = source ?: ""
        if (filter != currentFilter) {
            return
        }

        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return

        val searchResult = LinkedHashSet<String>()

        // Fill buddy search results (local search)
        fillBuddySearchResults(filter, zoomMessenger, searchResult)

        // Fill from buddy search cache
        val hasMore = fillBuddySearchResultsFromCache(filter, zoomMessenger, searchResult)

        // Selected contacts are kept only when the filter is empty
        val result = buildSortedContacts(zoomMessenger, searchResult.toList(), filter.isEmpty())

        // hasMore is true when remote results for this keyword were used. Otherwise an empty
        // result triggers a remote search. A non-empty one sets the searchDone flag to true only
        // for keywords of at least 3 characters, for example "ab" gives false and "abc" gives
        // true.
        var resultHasMore = false
        if (!hasMore) {
            if (result.isEmpty()) {
                search(source)
            } else {
                resultHasMore = isSearchableKeyword(filter)
            }
        }

        // Post search done event
        _search.setValue(Event(resultHasMore))

        // Update contacts list
        _contacts.setValue(result)
    }

    /**
     * Sends the newly selected jid to PbxChatMailManager.checkJids. onInvalidJidsResult is where
     * selected contacts are marked non-checkable.
     */
    private fun performLocalSearchLog(jid: String) {
        PbxChatMailManager.getInstance().checkJids(listOf(jid))
    }

    /**
     * Only a changed filter does anything. A null or empty query never starts a local search, so
     * the list is rebuilt at once. Otherwise the rebuild waits for
     * Indicate_LocalSearchContactResponse.
     */
    fun setFilter(query: String?) {
        val text = query ?: ""
        if (currentFilter != text) {
            currentFilter = text
            cancelJobs()
            // Trigger LocalSearchContact for hybrid search (local messages + buddies)
            if (!localSearchContacts(query)) {
                updateLocal(text)
            }
        }
    }

    /**
     * Deselecting removes by jid, because the contact passed in is usually a list copy and not the
     * instance held in selected. Only the deselect path recomputes confirm and warning, while the
     * select path asks for the jid to be checked.
     */
    fun toggleContact(contact: SelectableContact) {
        if (contact.isSelected) {
            selected.removeIf { matchesContact(contact, it) }
            contact.isSelected = false
            updateConfirmEnabled()
            updateWarning()
        } else {
            selected.add(contact)
            contact.isSelected = true
            performLocalSearchLog(contact.jid)
        }
        // Notify UI to update by posting a copy of the list
        _contacts.value?.let { list ->
            _contacts.setValue(ArrayList(list))
        }
    }

    /**
     * Returns a snapshot, so later toggles do not change a set the caller already holds.
     */
    fun getSelectedContacts(): Set<SelectableContact> = selected.toSet()

    /**
     * Fill buddy search results from cache
     */
    private fun fillBuddySearchResultsFromCache(
        filter: String,
        zoomMessenger: ZoomMessenger,
        searchResult: MutableSet<String>,
    ): Boolean {
        // Check cache first
        val cache = searchCache[filter]
        if (cache != null) {
            searchResult.addAll(cache.getJids())
            return true
        }

        // Get from buddy search data
        val buddySearchData = zoomMessenger.getBuddySearchData()
        if (buddySearchData == null) {
            return false
        }
        val searchKeyId = buddySearchData.searchKey?.key
        if (filter != searchKeyId) {
            return false
        }

        // Build cache from search results
        val jids = ArrayList<String>()
        val cp1 = BuddySearchCache(filter, ArrayList())

        // Keeps only buddies with a jid, an allowed type and resolvable meta info. The meta info
        // is stored in the cache entry for findMetaInfoInCache.
        for (i in 0 until buddySearchData.buddyCount) {
            val buddy = buddySearchData.getBuddyAt(i) ?: continue
            val jid = buddy.jid ?: continue

            // Filter by allowed buddy types
            val buddyType = buddy.buddyType
            if (!isAllowedBuddyType(buddyType)) {
                continue
            }

            // Get BuddyMetaInfo
            val searchBuddyMeta: ZmBuddyMetaInfo? = when (buddyType) {
                4, 5, 6, 7, 8, 11 -> {
                    ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
                }
                else -> {
                    BuddyProvider.getMetaInfo(jid)
                }
            }

            if (searchBuddyMeta != null) {
                jids.add(jid)
                cp1.put(jid, searchBuddyMeta)
            }
        }

        (cp1.getJids() as MutableList<String>).addAll(jids)
        // Cache the results (limit to 20 entries)
        searchCache[filter] = cp1
        // Example: inserting a 21st keyword removes the entry whose getTimestamp() is smallest,
        // which brings the size back to 20.
        if (searchCache.size > 20) {
            val oldestEntry = searchCache.entries.minByOrNull { it.value.getTimestamp() }
            oldestEntry?.let { searchCache.remove(it.key) }
        }
        searchResult.addAll(jids)
        // Refresh buddy presences
        zoomMessenger.getBuddiesPresence(jids, false)
        return true
    }

    /**
     * Triggers LocalSearchContact for hybrid search when keyword changes
     * @param keyword The search keyword
     * @return true if LocalSearch was successfully initiated, false otherwise
     */
    private fun localSearchContacts(keyword: String?): Boolean {
        Logger.log(TAG, "localSearchContactsAsync")
        if (keyword.isNullOrEmpty()) {
            return false
        }
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        // Get mgr instance and trigger localSearchContact
        val mgr: SearchMgr = MessengerModule.getInstance().getSearchMgr() ?: return false
        val searchNoteMyNote = zoomMessenger.getMyself()
        val myNoteL10N: String = if (searchNoteMyNote != null) {
            val context = ZmBaseApplication.getAppContext()
            val metaInfo = ZmBuddyMetaInfo.fromZoomBuddy(searchNoteMyNote, MessengerModule.getInstance())
            if (metaInfo != null && context != null) {
                context.getString(R.string.zm_mm_msg_my_notes_65147, metaInfo.getScreenName())
            } else {
                ""
            }
        } else {
            ""
        }

        val localSearchContactFilter = IMProtos.LocalSearchContactFilter.newBuilder().apply {
            setKeyWord(keyword)
            setMaxCount(200L)
            setNeedSearchBuddy(true)
            setNeedSearchChannel(false)
            setMyNoteL10N(myNoteL10N)
            setNeedSearchPersonal(true)
            setNeedMatchChannelMember(false)
        }.build()

        localSearchReqId = mgr.localSearchContact(localSearchContactFilter)
        val isEmptyReqId = StringUtils.isEmptyOrNull(localSearchReqId)
        // recentSearch is reset to this keyword with no results only when a request id came back.
        // Before the response arrives, fillBuddySearchResults therefore uses an empty list for
        // this keyword.
        if (!isEmptyReqId) {
            recentSearch.setKeyword(keyword)
            recentSearch.setResults(ArrayList<String>())
        }
        return !isEmptyReqId
    }

    /**
     * Check if a contact matches another contact
     */
    private fun matchesContact(target: SelectableContact, it: SelectableContact): Boolean {
        return StringUtils.isSame(it.jid, target.jid)
    }

    /**
     * Check if search query is numeric (for phone number matching)
     * If true, use fuzzyGetBuddyWithNumber
     * If false, use localStrictSearchBuddiesAdvance
     */
    private fun isNumericQuery(): Boolean {
        if (currentFilter.length < 3) return false
        return currentFilter.all { Character.isDigit(it) }
    }

    /**
     * Check if keyword is searchable (3+ characters)
     */
    private fun isSearchableKeyword(keyword: String): Boolean {
        return keyword.length >= 3
    }

    /**
     * Fill buddy search results
     */
    private fun fillBuddySearchResults(
        filter: String,
        zoomMessenger: ZoomMessenger,
        searchResult: MutableSet<String>,
    ) {
        var searchResults: List<String> = if (isNumericQuery()) {
            // Search by phone number; matches go straight into the result
            val numberMatchedBuddyItemList = zoomMessenger.fuzzyGetBuddyWithNumber(filter, true)
            if (numberMatchedBuddyItemList != null) {
                for (i in 0 until numberMatchedBuddyItemList.itemListCount) {
                    val item = numberMatchedBuddyItemList.getItemList(i) ?: continue
                    val jid = item.jid ?: continue
                    val buddy = zoomMessenger.getBuddyWithJID(jid)
                    if (buddy != null && isAllowedBuddyType(buddy.buddyType)) {
                        searchResult.add(jid)
                    }
                }
            }
            // Number matches were already added to searchResult above, so this branch passes an
            // empty list on to the shared filtering below.
            emptyList()
        } else if (recentSearch.getKeyword() == filter) {
            // Use recent search results if filter matches
            recentSearch.getResults()
        } else {
            // Strict search
            zoomMessenger.localStrictSearchBuddiesAdvance(filter, null, MAX_RESULT_COUNT) ?: emptyList()
        }

        // Presence is refreshed only for the results that came from the recent or strict search,
        // and only when the messenger reports a large buddy group.
        if (searchResults.isNotEmpty() && zoomMessenger.isAnyBuddyGroupLarge) {
            zoomMessenger.getBuddiesPresence(searchResults, true)
        }

        // Filter by allowed buddy types
        if (searchResults.isNotEmpty()) {
            searchResults = searchResults.filter { jid ->
                val buddy = zoomMessenger.getBuddyWithJID(jid)
                buddy != null && isAllowedBuddyType(buddy.buddyType)
            }
        }

        searchResult.addAll(searchResults)
    }

    /**
     * Build sorted contacts
     */
    private fun buildSortedContacts(
        zoomMessenger: ZoomMessenger,
        buddies: List<String>,
        includeAll: Boolean,
    ): MutableList<SelectableContact> {
        val contacts = ArrayList<SelectableContact>()
        val seenJids = LinkedHashSet<String>()
        val myself = zoomMessenger.myself ?: return contacts

        // Add selected contacts if includeAll
        if (includeAll) {
            // With an empty filter, selected contacts are listed even when no search returned
            // them. Their checkable flag is kept and seenJids prevents duplicates. Sorting later
            // mixes them with the other rows.
            selected.forEach { selectedContact ->
                val jid = selectedContact.jid
                if (seenJids.contains(jid)) {
                    return@forEach
                }
                val metaInfo = findMetaInfoInCache(jid) ?: BuddyProvider.getMetaInfo(jid)
                if (metaInfo != null) {
                    contacts.add(
                        SelectableContact(
                            jid = jid,
                            name = metaInfo.getScreenName() ?: selectedContact.name,
                            avatarUrl = metaInfo.getAvatarPath() ?: selectedContact.avatarUrl,
                            isSelected = true,
                            isCheckable = selectedContact.isCheckable
                        )
                    )
                    seenJids.add(jid)
                }
            }
        }

        buddies.forEach { jid ->
            if (seenJids.contains(jid)) {
                return@forEach
            }

            // Get BuddyMetaInfo from cache or provider
            var metaInfo: ZmBuddyMetaInfo? = findMetaInfoInCache(jid)
            if (metaInfo == null) {
                metaInfo = BuddyProvider.getMetaInfo(jid)
            }
            if (metaInfo == null) {
                return@forEach
            }

            // Skip accounts with status 1 or 2
            if (metaInfo.getAccountStatus() == 1) {
                return@forEach
            }
            if (metaInfo.getAccountStatus() == 2) {
                return@forEach
            }

            // Skip self
            if (jid == myself.jid) {
                return@forEach
            }

            // Check extend info
            val extendInfo = metaInfo.getBuddyExtendInfo()
            if (extendInfo != null) {
                // Skip if not really same account contact
                if (!extendInfo.isReallySameAccountContact) {
                    // The jid is queued for a VCard refresh only once. After an info update moves
                    // it to filteredContacts, it is still skipped here but not queued again.
                    if (!filteredContacts.contains(jid)) {
                        // VCards of these contacts are refreshed below
                        notSameAccountContacts.add(jid)
                    }
                    return@forEach
                }

                // Skip if phone call blocked by IB
                if (extendInfo.isPhoneCallBlockedByIB) {
                    return@forEach
                }
            }

            // In edit mode, filter out existing group members
            if (isEditMode && groupMemberJids.contains(jid)) {
                return@forEach
            }

            // A row keeps its selected state and checkable flag from the selected set, so a
            // contact locked by onInvalidJidsResult stays locked after a rebuild.
            val isSelected = selected.find { it.jid == jid }

            contacts.add(
                SelectableContact(
                    jid = jid,
                    name = metaInfo.getScreenName() ?: "",
                    avatarUrl = metaInfo.getAvatarPath(),
                    isSelected = isSelected != null,
                    isCheckable = isSelected?.isCheckable ?: true
                )
            )
            seenJids.add(jid)
        }

        if (notSameAccountContacts.size > 0) {
            Logger.log(TAG, "[getSortedResult] refresh notSameAccountContacts VCards, size: ${notSameAccountContacts.size}")
            zoomMessenger.refreshBuddyVCards(
                notSameAccountContacts.toList(),
                true
            )
        }

        // Sorted by name with PRIMARY collator strength, so names that differ only in case or
        // accents compare as equal.
        contacts.sortWith(ContactNameComparator())
        return contacts
    }

    /**
     * Find BuddyMetaInfo in search cache
     */
    private fun findMetaInfoInCache(jid: String): ZmBuddyMetaInfo? {
        for (entry in searchCache.values) {
            val metaInfo = entry.getMetaInfo(jid)
            if (metaInfo != null) {
                return metaInfo
            }
        }
        return null
    }

    /**
     * Check if buddy type is allowed in contact list
     */
    private fun isAllowedBuddyType(buddyType: Int): Boolean {
        return ALLOWED_BUDDY_TYPES.contains(buddyType)
    }

    private fun cancelJobs() {
        searchJob?.cancel()
        localSearchJob?.cancel()
        refreshJob?.cancel()
    }

    /**
     * Cancels every job, including updateJob, clears the cache, and removes the same five
     * listeners registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        cancelJobs()
        updateJob?.cancel()
        searchCache.clear()
        // Unregister listeners
        CmmChatMailResponseSinkUI.getInstance().removeListener(groupEventReceiver)
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(zoomMessengerUIListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        IMCallbackUIProvider.getInstance().removeListener(imCallbackListener)
        MessengerModule.getInstance().getBuddySyncInstance().removeListener(buddyListUIListener)
    }

    /**
     * Compares contacts by name using locale-aware collation.
     */
    class ContactNameComparator : Comparator<SelectableContact> {
        private val collator = Collator.getInstance(LocaleHelper.getLocale()).apply {
            strength = Collator.PRIMARY
        }

        /**
         * The identity check avoids a collation call when an element is compared with itself.
         */
        override fun compare(lhs: SelectableContact, rhs: SelectableContact): Int {
            if (lhs === rhs) {
                return 0
            }
            return collator.compare(lhs.name, rhs.name)
        }
    }

    /**
     * Passes the optional preselected jids and group id to the view model. Any other requested
     * class causes an IllegalArgumentException.
     */
    class Factory(
        private val preselectedJids: List<String>? = null,
        private val groupId: String? = null
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PBXChatMailContactSelectViewModel::class.java)) {
                return PBXChatMailContactSelectViewModel(preselectedJids, groupId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
