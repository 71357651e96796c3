/*
 * Backs a recipient picker that narrows the user's contacts by a typed filter and publishes a
 * sorted `SelectedRecipient` list, a suggestion flag and loading events through LiveData.
 * `onFilterChanged` starts an asynchronous local contact search, or falls back to `runSearch`
 * directly. `runSearch` merges local matches with any server search result for the same key,
 * filters them by `shareType` and asks the server when nothing matched. Listeners registered in
 * `init` and removed in `onCleared` re-run the search after search replies, vCard refreshes, PBX
 * changes and buddy updates. Every rerun goes through `runSearch`, which drops results whose key
 * no longer equals `currentFilter`.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.BuddyMetaInfoHelper
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.Event
import us.zoom.proguard.IMCallbackUIHolder
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RecentSearchHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SelectedRecipient
import us.zoom.proguard.ShareRecipientTypes
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.model.WebSearchResult
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.IMCallbackUI
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import java.text.Collator
import java.util.ArrayList
import java.util.Comparator
import java.util.HashSet

/**
 * `shareType` selects both the allowed buddy types and the per-recipient filtering rules in
 * `buildSortedResult`.
 */
class PBXVoicemailForwardSelectViewModel(val shareType: String): ViewModel() {

    companion object {

        private const val TAG = "PBXVoicemailForwardSelectViewModel"

        /**
         * Needed because the ViewModel takes a constructor argument, which the default provider
         * factory cannot supply.
         */
        class ViewModelFactory(private val shareType: String): ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass.isAssignableFrom(PBXVoicemailForwardSelectViewModel::class.java)) {
                    PBXVoicemailForwardSelectViewModel(shareType) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    private val mutableBuddyListData = MutableLiveData<List<SelectedRecipient>>()
    val buddyListData: LiveData<List<SelectedRecipient>>
        get() = mutableBuddyListData

    /**
     * Emits `true` when PBX feature or restriction changes are reported; this class never emits
     * `false` here.
     */
    private val mutableLoadingData = MutableLiveData<Event<Boolean>>()
    val loadingData: LiveData<Event<Boolean>>
        get() = mutableLoadingData

    /**
     * Carries `hasSuggestion` from `runSearch`; it is set just before the list, so observers of
     * both see the flag for the same search.
     */
    private val mutableResultData = MutableLiveData<Event<Boolean>>()
    val resultData: LiveData<Event<Boolean>>
        get() = mutableResultData

    /**
     * The normalized filter that every async callback compares against, so results for an older
     * query are discarded.
     */
    private var currentFilter: String = ""
    /**
     * Server search result for one key, reused by `collectCachedSearchJids` and consulted first by
     * `buildSortedResult` for buddy details.
     */
    private var webSearchResult: WebSearchResult? = null

    /**
     * Remembers the last local-search keyword and its jids, so `collectMatchingJids` can skip a
     * fresh strict search.
     */
    private val searchCache = RecentSearchHelper()
    /**
     * Request id returned by `localSearchContact`; a response is accepted only when its id
     * matches, and the id is then cleared.
     */
    private var localSearchResult: String? = null

    /**
     * Id of the last server search; `onSearchBuddyByKeyV2` ignores replies with any other id.
     */
    private var searchReqId: String? = null
    private var suggestionJob: Job? = null
    private var syncJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Not cleared by `cancelJobs`, so a vCard-triggered rerun survives filter changes; only
     * `onCleared` cancels it.
     */
    private var presenceJob: Job? = null

    /**
     * Jids whose vCards must be refreshed before their account relation is known; they are filled
     * by `buildSortedResult` and drained by the info-updated callbacks.
     */
    private val pendingJids = HashSet<String>()
    /**
     * Jids already refreshed once; they are not queued again, which stops an endless
     * refresh-and-search loop for contacts that stay outside the account.
     */
    private val resolvedJids = HashSet<String>()

    private val zoomMessengerListener = object : SimpleZoomMessengerUIListener() {
        // A single refreshed jid restarts a 500 ms timer, so a burst of single updates yields one
        // `runSearch`.
        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            if (jid != null && pendingJids.contains(jid)) {
                pendingJids.remove(jid)
                resolvedJids.add(jid)
                presenceJob?.cancel()
                presenceJob = viewModelScope.launch {
                    delay(500L)
                    runSearch(currentFilter)
                }
            }
        }

        // Batch variant: moves every matching pending jid to resolved and reruns the search
        // through the 300 ms `scheduleRefresh` debounce only if at least one matched.
        override fun onIndicateInfoUpdatedWithJIDs(jids: MutableList<String>?) {
            if (jids.isNullOrEmpty()) return
            var changed = false
            for (zoomQueryJid in jids) {
                if (pendingJids.contains(zoomQueryJid)) {
                    pendingJids.remove(zoomQueryJid)
                    resolvedJids.add(zoomQueryJid)
                    changed = true
                }
            }
            if (changed) {
                scheduleRefresh()
            }
        }

        override fun onSearchBuddyByKeyV2(
            key: String?,
            contactType: String?,
            reqId: String?,
            result: Int,
            messengerInst: MessengerInstance
        ) {
            // Replies to other searches share this listener and are filtered out by request id.
            if (!StringUtils.isSame(reqId, searchReqId)) return
            cancelJobs()
            // `runSearch(key)` will find the new server data through `collectCachedSearchJids`,
            // but only if `key` still equals `currentFilter`.
            syncJob = viewModelScope.launch {
                delay(300L)
                runSearch(key)
            }
        }
    }

    private val pbxFeatureListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {

        // Each listed change only emits a loading event; the checks are ordered, and at most one
        // emission happens per call.
        override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (changedBits.isNullOrEmpty()) return
            when {
                PbxFeatureUtils.isOptionBitChanged(changedBits, 45) &&
                        CmmSIPCallManager.getInstance().isPbxEnabled() -> {
                    showLoading()
                }

                RestrictionChecker.isRestricted() -> {
                    showLoading()
                }

                PbxFeatureUtils.isFeatureStateChanged() -> {
                    showLoading()
                }
            }
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            is_ok: Boolean,
            changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?
        ) {
            super.OnRequestDoneForUpdatePBXFeatureOptions(is_ok, changedBits)
            if (is_ok) {
                when {
                    PbxFeatureUtils.isOptionBitChanged(changedBits, 45) &&
                            CmmSIPCallManager.getInstance().isPbxEnabled() -> {
                        showLoading()
                    }

                    RestrictionChecker.isRestricted() -> {
                        showLoading()
                    }
                }
            }
        }

        // With PBX enabled the UI is told to show loading; otherwise the current filter is
        // searched again after the debounce.
        override fun OnPBXWebResponse(
            is_ok: Boolean,
            webResponseProto: PhoneProtos.CmmPBXWebResponseProto?
        ) {
            if (CmmSIPCallManager.getInstance().isPbxEnabled()) {
                showLoading()
            } else {
                scheduleRefresh()
            }
        }
    }

    /**
     * Joins the allowed buddy types for `shareType` as comma-separated integers; for types 3 and 7
     * the loop builds "3,7," and the last comma is removed, giving "3,7".
     */
    private fun buildBuddyTypeFilter(): String {
        val types = when {
            StringUtils.isEqual(shareType, "arg_share_call") -> {
                ShareRecipientTypes.callBuddyTypes()
            }

            StringUtils.isEqual(shareType, "arg_share_summary") -> {
                ShareRecipientTypes.summaryBuddyTypes()
            }

            else -> {
                ShareRecipientTypes.defaultBuddyTypes()
            }
        }

        // Guards `deleteCharAt`, which would fail on an empty builder.
        if (types.isEmpty()) return ""

        val buddyFilterBuilder = StringBuilder()
        for (type in types) {
            buddyFilterBuilder.append(type.toInt()).append(",")
        }
        buddyFilterBuilder.deleteCharAt(buddyFilterBuilder.length - 1)
        return buddyFilterBuilder.toString()
    }

    /**
     * Cancels the other debounced jobs so that only one delayed `runSearch` of the current filter
     * is pending.
     */
    private fun scheduleRefresh() {
        cancelJobs()
        refreshJob = viewModelScope.launch {
            delay(300L)
            runSearch(currentFilter)
        }
    }

    private fun showLoading() {
        mutableLoadingData.setValue(Event(true))
    }

    /**
     * Central search step: gathers candidate jids from local and cached server results, turns them
     * into sorted recipients and publishes them. It may also trigger a server search.
     */
    private fun runSearch(query: String?) {
        val normalizedQuery = query.orEmpty()
        // Stale callbacks pass an old key; they stop here without touching LiveData. `null` and
        // `""` both match the empty initial filter.
        if (normalizedQuery != currentFilter) return

        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return

        val keyBuddiesAllow = HashSet<String>()

        /***
         * 1. First search to check if there are matched result locally
         * 2. Join with the web search result
         * 3. Check if filtered buddy items sits inside shareType
         ***/
        collectMatchingJids(normalizedQuery, zoomMessenger, keyBuddiesAllow)
        // Returns `true` only when server data for this exact query exists, whether already cached
        // or just built from the messenger.
        val hasCachedResult = collectCachedSearchJids(normalizedQuery, zoomMessenger, keyBuddiesAllow)

        val sortedBuddies = buildSortedResult(zoomMessenger, keyBuddiesAllow.toList())
        var hasSuggestion = false

        if (!hasCachedResult) {
            // No web search result yet: query the server when nothing matched locally.
            if (sortedBuddies.isNotEmpty()) {
                // A suggestion is offered only when local matches exist for a filter of at least
                // three characters; for "ab" it is `false`.
                hasSuggestion = isFilterLongEnough(normalizedQuery)
            } else {
                requestRemoteSearch(query)
            }
        }

        // For summary sharing an address with no matching contact still becomes a recipient. The
        // entry is built from the typed email and uses the same data type as other summary
        // recipients.
        if (shareType == "arg_share_summary" && sortedBuddies.isEmpty() && StringUtils.isValidEmail(query)) {
            val buddy = ZmBuddyMetaInfo(MessengerModule.getInstance())
            buddy.screenName = query
            buddy.setAccoutEmail(query)
            sortedBuddies.add(SelectedRecipient(buddy, 4, false))
        }

        // Published even when the list is empty, so observers always get the state of the latest
        // search.
        mutableResultData.setValue(Event(hasSuggestion))
        mutableBuddyListData.setValue(sortedBuddies)
    }

    /**
     * Repeated identical filters do nothing, and a null filter is treated as `""`.
     */
    fun onFilterChanged(query: String?) {
        val normalizedQuery = query.orEmpty()
        if (currentFilter == normalizedQuery) return
        currentFilter = normalizedQuery

        //cancel the pending job
        cancelJobs()

        // If the async local search started, its response drives `runSearch` later; otherwise,
        // such as for an empty filter or a missing search manager, the search runs now.
        if (!localSearchContacts(query)) {
            runSearch(normalizedQuery)
        }
    }

    /**
     * Asks the server for matching buddies of the allowed types, but only for a current filter of
     * at least three characters.
     */
    fun requestRemoteSearch(query: String?) {
        val normalizedQuery = query.orEmpty()
        if (!isFilterLongEnough(normalizedQuery) || currentFilter != normalizedQuery) return

        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        val buddySearchData = zoomMessenger.buddySearchData
        // If the messenger already holds server data for this key, it is used directly rather than
        // sent as a second request.
        if (StringUtils.isSame(buddySearchData?.searchKey?.key, normalizedQuery)) {
            runSearch(normalizedQuery)
            return
        }
        // The reply arrives in `onSearchBuddyByKeyV2`, matched by this id.
        searchReqId = zoomMessenger.searchBuddyByKeyV2(
            normalizedQuery,
            buildBuddyTypeFilter(),
            "PBXClient_PBXVoicemailForwardSelectViewModel"
        )
    }

    /**
     * Adds to `buddies` the local jids that match `query` and whose buddy type is allowed for
     * `shareType`.
     */
    private fun collectMatchingJids(
        query: String,
        zoomMessenger: ZoomMessenger,
        buddies: MutableSet<String>
    ) {
        // An all-digit filter is matched by phone number, and those jids are added inside this
        // branch. The branch yields an empty list, so the presence and type filtering below skip
        // them.
        var searchJid: List<String> = if (isNumericFilter()) {
            val queryNum = query
            val resultList = zoomMessenger.fuzzyGetBuddyWithNumber(queryNum, true)
            if (resultList != null) {
                val count = resultList.getItemListCount()
                for (i in 0 until count) {
                    val bi = resultList.getItemList(i)
                    if (bi != null) {
                        val jid = bi.getJid()
                        if (jid != null) {
                            val buddy = zoomMessenger.getBuddyWithJID(jid)
                            if (buddy != null && isBuddyTypeAllowed(buddy.getBuddyType())) {
                                buddies.add(jid)
                            }
                        }
                    }
                }
            }
            emptyList<String>()
        } else if (searchCache.lastKeyword() == query) {
            searchCache.lastResults()
        } else {
            // Strict local search, capped at 200 results.
            zoomMessenger.localStrictSearchBuddiesAdvance(query, null, 200)
                ?: emptyList<String>()
        }
        // Presence is requested explicitly only when some buddy group is large.
        if (searchJid.isNotEmpty() && zoomMessenger.isAnyBuddyGroupLarge()) {
            zoomMessenger.getBuddiesPresence(searchJid, true)
        }
        // Jids whose buddy cannot be loaded are dropped along with disallowed types.
        if (searchJid.isNotEmpty()) {
            searchJid = searchJid.filter { jid ->
                zoomMessenger.getBuddyWithJID(jid)
                    ?.let { isBuddyTypeAllowed(it.getBuddyType()) }
                    ?: false
            }
        }
        buddies.addAll(searchJid)
    }

    /**
     * Checks `currentFilter` rather than a parameter; "123" passes, while "12" and "12a" do not.
     */
    private fun isNumericFilter(): Boolean {
        val searchFilter = currentFilter
        if (searchFilter.length < 3) return false
        for (char in searchFilter) {
            if (!char.isDigit()) return false
        }
        return true
    }

    /**
     * Starts an async local contact search and returns `true` when a request id came back. The
     * matching `Indicate_LocalSearchContactResponse` then finishes the work.
     */
    private fun localSearchContacts(filter: String?): Boolean {
        Logger4.e(TAG, "localSearchContactsAsync")
        if (filter.isNullOrEmpty()) return false

        val im = MessengerModule.getInstance().zoomMessenger ?: return false
        val searchMgr = MessengerModule.getInstance().getSearchMgr() ?: return false
        var myNote: String
        val myself: ZoomBuddy? = im.myself
        if (myself != null) {
            val context = ZmBaseApplication.getAppContext()
            val myNoteInfo = ZmBuddyMetaInfo.fromZoomBuddy(
                myself,
                MessengerModule.getInstance())
            // The "my notes" label uses the user's own screen name and falls back to an empty
            // string when either the info or the context is missing.
            myNote = if (myNoteInfo == null || context == null) {
                ""
            } else {
                context.getString(
                    R.string.zm_mm_msg_my_notes_65147,
                    myNoteInfo.screenName
                )
            }
        } else {
            myNote = ""
        }

        // Searches buddies and personal contacts only, no channels, with at most 200 hits.
        val builder = IMProtos.LocalSearchContactFilter.newBuilder()
        builder.setKeyWord(filter)
        builder.setMaxCount(200L)
        builder.setNeedSearchBuddy(true)
        builder.setNeedSearchChannel(false)
        builder.setMyNoteL10N(myNote)
        builder.setNeedSearchPersonal(true)
        builder.setNeedMatchChannelMember(false)
        localSearchResult = searchMgr.localSearchContact(builder.build())
        // The keyword is saved only for a started request, so the response handler can check that
        // it is still current.
        if (!StringUtils.isEmptyOrNull(localSearchResult)) {
            searchCache.saveKeyword(filter)
            return true
        }
        return false
    }

    /**
     * Adds server search jids for `query` to `bucket`, building and caching a `WebSearchResult`
     * when the messenger holds data for that key.
     */
    private fun collectCachedSearchJids(
        query: String,
        zoomMessenger: ZoomMessenger,
        bucket: MutableSet<String>
    ): Boolean {
        val cachedResult = webSearchResult
        // Cached result for the same key: reused without touching the messenger.
        if (cachedResult != null && query == cachedResult.key) {
            bucket.addAll(cachedResult.jids)
            return true
        }

        val buddySearchData = zoomMessenger.buddySearchData
        val searchKey = buddySearchData?.searchKey
        if (buddySearchData == null || query != searchKey?.key) {
            return false
        }

        // The new result replaces the old cache before it is filled, so a later lookup for another
        // key misses it.
        val newResult = WebSearchResult()
        webSearchResult = newResult
        val jids = ArrayList<String>()
        newResult.key = query

        for (i in 0 until buddySearchData.buddyCount) {
            val buddy = buddySearchData.getBuddyAt(i) ?: continue
            val jid = buddy.jid ?: continue
            val buddyType = buddy.buddyType
            if (!isBuddyTypeAllowed(buddyType)) continue
            // The listed types take their meta info from the search buddy itself; others are
            // looked up by jid and skipped if not found.
            val extendedInfo: ZmBuddyMetaInfo? = when (buddyType) {
                4, 5, 6, 7, 8 -> {
                    ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
                }

                11 -> {
                    ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
                }

                else -> BuddyMetaInfoHelper.fromJid(jid)
            }
            extendedInfo?.let {
                jids.add(jid)
                newResult.putItem(jid, it)
            }
        }

        bucket.addAll(jids)
        // Presence for the server hits is requested with `false`, unlike the local paths, which
        // pass `true`.
        zoomMessenger.getBuddiesPresence(jids, false)
        return true
    }

    /**
     * Turns jids into recipients, applying the per-`shareType` rules, and sorts them. It also
     * queues unresolved jids for a vCard refresh.
     */
    private fun buildSortedResult(
        zoomMessenger: ZoomMessenger,
        jids: List<String>
    ): ArrayList<SelectedRecipient> {
        val result = ArrayList<SelectedRecipient>()
        if (jids.isEmpty()) return result
        // With no current user, nothing is shown.
        val currentUser = zoomMessenger.myself ?: return result

        for (jid in jids) {
            // Server search details take precedence over the local lookup for the same jid.
            val buddy = webSearchResult?.findByJid(jid)
                ?: BuddyMetaInfoHelper.fromJid(jid)
                ?: continue

            // Voicemail forwarding skips the user, accounts with status 1 or 2, blocked phone
            // contacts and contacts with no reachable number.
            if (StringUtils.isEqual(shareType, "arg_share_voicemail")) {
                if (buddy.getAccountStatus() == 1 ||
                    buddy.getAccountStatus() == 2
                ) continue
                if (jid == currentUser.getJid()) continue

                val extendInfo = buddy.buddyExtendInfo
                if (extendInfo != null) {
                    // have BuddyExtendInfo here
                    if (!extendInfo.isReallySameAccountContact) {
                        // Not yet known to be in the same account: hidden now and queued for a
                        // vCard refresh, unless already refreshed once.
                        if (!resolvedJids.contains(jid)) {
                            pendingJids.add(jid)
                        }
                        continue
                    }

                    if (extendInfo.isPhoneCallBlockedByIB) continue

                    // A contact needs an extension number or a non-empty additional-number list;
                    // with neither, it is skipped.
                    val number = extendInfo.extensionNumber
                    if (number.isNullOrEmpty() &&
                        !(extendInfo.profileAdditionalNumbersObj is List<*> &&
                                (extendInfo.profileAdditionalNumbersObj as? List<*>)?.isNotEmpty() == true)
                    ) continue
                }
            } else {
                if (buddy.isBlocked) continue
                val extendInfo = buddy.buddyExtendInfo
                if (extendInfo?.isIMBlockedByIB == true) continue
                // Summary recipients need an account email. Those without one are hidden, and
                // queued for refresh if they are outside the account and not yet resolved.
                if (StringUtils.isEqual(shareType, "arg_share_summary") &&
                    StringUtils.isEmptyOrNull(buddy.accountEmail)
                ) {
                    extendInfo?.let {
                        if (!it.isReallySameAccountContact && !resolvedJids.contains(jid)) {
                            pendingJids.add(jid)
                        }
                    }
                    continue
                }
            }

            // Buddies whose contact type has no mapping are left out.
            val type = ShareRecipientTypes.contactTypeMap()[buddy.getContactType()] ?: continue

            val dataType = if (StringUtils.isEqual(shareType, "arg_share_summary")) {
                4
            } else {
                type
            }
            result.add(SelectedRecipient(buddy, dataType))
        }

        // Refreshes every pending jid, including ones left over from earlier searches; the
        // resulting callbacks trigger a new search.
        if (pendingJids.size > 0) {
            Logger4.e(
                "PBXVoicemailForwardSelectViewModel",
                "[getSortedResult] refresh notSameAccountContacts VCards, size: ${pendingJids.size}"
            )
            zoomMessenger.refreshBuddyVCards(pendingJids.toList(), true)
        }

        // Sorted after filtering, so the synthetic email entry added later in `runSearch` stays at
        // the end.
        result.sortWith(BuddySortComparator())
        return result
    }

    private fun isBuddyTypeAllowed(buddyType: Int): Boolean {
        return when {
            StringUtils.isEqual(shareType, "arg_share_call") -> {
                ShareRecipientTypes.callBuddyTypes().contains(buddyType)
            }

            StringUtils.isEqual(shareType, "arg_share_summary") -> {
                ShareRecipientTypes.summaryBuddyTypes().contains(buddyType)
            }

            else -> {
                ShareRecipientTypes.defaultBuddyTypes().contains(buddyType)
            }
        }
    }

    private fun isFilterLongEnough(filter: String): Boolean {
        return filter.length >= 3
    }

    /**
     * `presenceJob` is deliberately left running here; see its field.
     */
    private fun cancelJobs() {
        suggestionJob?.cancel()
        syncJob?.cancel()
        refreshJob?.cancel()
    }

    /**
     * Cancels every job and unregisters all four listeners added in `init`.
     */
    override fun onCleared() {
        super.onCleared()
        cancelJobs()
        presenceJob?.cancel()

        val messengerUIListenerMgr = MessengerModule.getInstance().getMessengerUIListenerMgr()
        messengerUIListenerMgr.removeListener(zoomMessengerListener)

        IDataServiceListenerUI.getInstance().removeListener(pbxFeatureListener)

        IMCallbackUIHolder.getInstance().removeListener(imCallback)
        MessengerModule.getInstance().getBuddySyncInstance().removeListener(buddyListListener)
    }

    private val imCallback: IMCallbackUI.IIMCallbackUIListener = object : IMCallbackUI.SimpleIMCallbackUIListener() {

        /**
         * Handles the result of a local contact search.
         */
        override fun Indicate_LocalSearchContactResponse(
            reqId: String?,
            contacts: MutableList<String>
        ) {
            // Only the response to the latest local request is handled, and only once, since the
            // id is cleared.
            if (!StringUtils.isSame(reqId, localSearchResult)) return
            localSearchResult = null
            if (searchCache.lastKeyword() != currentFilter) {
                return
            }
            // The 300 ms delay debounces fast typing. The keyword is checked again after the delay
            // because the filter may have changed meanwhile.
            suggestionJob = viewModelScope.launch {
                delay(300L)
                if (searchCache.lastKeyword() != currentFilter) {
                    return@launch
                }
                // No hits: `runSearch` still runs, so the strict search or the server fallback can
                // be used.
                if (contacts.isEmpty()) {
                    runSearch(searchCache.lastKeyword())
                    return@launch
                }

                val im = MessengerModule.getInstance().zoomMessenger
                if (im == null) {
                    runSearch(searchCache.lastKeyword())
                    return@launch
                }

                if (contacts.isNotEmpty()) {
                    // request presence of the matched contacts when buddy groups are large
                    im.let {
                        if (it.isAnyBuddyGroupLarge())
                            it.getBuddiesPresence(contacts, true)
                    }
                }

                val jids = ArrayList<String>()
                for (result in contacts) {
                    jids.add(result)
                }

                // update cache
                if (jids.size > 0) {
                    searchCache.saveResults(jids)
                }
                runSearch(searchCache.lastKeyword())
            }
        }
    }

    /**
     * Orders recipients by sort key, then account email, then `""`, using the app locale's
     * collator.
     */
    class BuddySortComparator: Comparator<SelectedRecipient> {

        /**
         * PRIMARY strength ignores case and accent differences, so "Émile" and "emile" compare
         * equal.
         */
        private val collator = Collator.getInstance(LocaleHelper.getLocale()).apply {
            strength = Collator.PRIMARY
        }

        override fun compare(o1: SelectedRecipient, o2: SelectedRecipient): Int {
            if (o1 === o2) return 0
            val key1 = sortKeyOf(o1.buddy())
            val key2 = sortKeyOf(o2.buddy())
            return collator.compare(key1, key2)
        }

        private fun sortKeyOf(item: ZmBuddyMetaInfo): String {
            var sortKey = item.sortKey
            if (sortKey.isNullOrEmpty()) {
                sortKey = item.accountEmail
            }
            return sortKey ?: ""
        }
    }

    /**
     * Re-emits the current list unchanged so observers redraw rows whose presence or info changed;
     * no new search runs.
     */
    private val buddyListListener = object : ZMBuddySyncInstance.ZMBuddyListListener {

        override fun onBuddyInfoUpdate(
            presenceChangeJids: List<String>?,
            infoChangeJids: List<String>?
        ) {
            val currentList = mutableBuddyListData.value ?: return
            // A presence change counts only if a listed jid is affected. If it is not, the
            // info-changed jids are checked next.
            val shouldRefresh = when {
                !presenceChangeJids.isNullOrEmpty() && currentList.any { recipient ->
                    val jid = recipient.buddy().getJid()
                    !jid.isNullOrEmpty() && presenceChangeJids.contains(jid)
                } -> true

                !infoChangeJids.isNullOrEmpty() -> {
                    currentList.any { recipient ->
                        val jid = recipient.buddy().getJid()
                        !jid.isNullOrEmpty() && infoChangeJids.contains(jid)
                    }
                }

                else -> false
            }
            if (shouldRefresh) {
                mutableBuddyListData.setValue(currentList)
            }
        }

        // Any buddy list update redraws a non-empty list.
        override fun onBuddyListUpdate() {
            val currentList = mutableBuddyListData.value ?: return
            if (currentList.isNotEmpty()) {
                mutableBuddyListData.setValue(currentList)
            }
        }
    }

    /**
     * Listeners must be registered before the first search so that its async replies are
     * delivered.
     */
    init {
        val messengerUIListenerMgr = MessengerModule.getInstance().getMessengerUIListenerMgr()

        messengerUIListenerMgr.addListener(zoomMessengerListener)
        IDataServiceListenerUI.getInstance().addListener(pbxFeatureListener)

        /*** IM Callback ***/
        IMCallbackUIHolder.getInstance().addListener(imCallback)
        MessengerModule.getInstance().getBuddySyncInstance().addListener(buddyListListener)
        // `null` normalizes to the initial empty filter and passes the `currentFilter` guard, so
        // an initial list is published.
        runSearch(null)
    }
}
