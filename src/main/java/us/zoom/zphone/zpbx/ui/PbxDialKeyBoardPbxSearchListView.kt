/*
 * A dial-pad contact search list that sorts its matches with a row of filter chips (all, my site,
 * personal, company) and shows them through its own adapter. filterBuddies gathers local matches
 * into allResults, and applyFilter splits them for the selected filter into a primary list and a
 * fallback list, which showResults passes to SearchAdapter.updateItems. For the my-site filter,
 * requestMySiteSearch starts an asynchronous contact search. The reply arrives through a listener
 * registered while the view is attached, is matched by pendingReqId, lands in remoteResults and
 * the filter is applied again. The selected filter is saved through CmmSIPCallManager and restored
 * once, on the first search. Chip listeners are detached whenever selection is set in code, so
 * only user taps persist a filter and re-run the search.
 */
package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.lang.ref.WeakReference
import androidx.core.content.ContextCompat
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import util.CollectionUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PbxSearchItemView
import us.zoom.proguard.PbxSearchViewFactory
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.callback.IMCallbackUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider

class PbxDialKeyBoardPbxSearchListView : PbxDialKeyBoardSearchListView {

    companion object {
        /**
         * Passed as the source argument of every my-site asynchronous search request.
         */
        private const val SEARCH_SOURCE_TAG = "PBXClient_DialMySiteSearch"
        /**
         * Fallback header counts above this are shown as "99+": 100 gives "99+", 99 gives "99".
         */
        private const val MAX_BADGE_COUNT = 99

        /**
         * Tags mark the non-contact rows, so getView will not recycle them as contact rows, the
         * row builders can recognise their own views, and adjustListHeight can measure the barrier
         * row differently.
         */
        private const val TAG_LOADING = "loading"
        private const val TAG_NO_MATCHING_RESULTS = "no_matching_results"
        private const val TAG_FALLBACK_HEADER = "fallback_header"
        private const val TAG_BARRIER_INFO = "barrier_info"
    }

    /**
     * These markers sit in SearchAdapter.displayItems next to contacts; getItem returns null for
     * them because the cast to ZmBuddyMetaInfo fails.
     */
    object LoadingMarker
    object NoMatchingResultsMarker
    object RestrictedItemMarker
    /**
     * The count is the size of the fallback list shown below the header.
     */
    data class FallbackHeader(val count: Int)

    /**
     * The token is what gets saved and restored, so renaming a token makes earlier saved choices
     * fall back to ALL.
     */
    enum class PhoneSearchFilter(val token: String) {
        ALL("all"),
        MY_SITE("my_site"),
        PERSONAL("personal"),
        COMPANY("company");

        companion object {
            /**
             * Returns null for a null or unknown token; initFilterFromSettings treats null as "use
             * ALL".
             */
            fun fromToken(token: String?): PhoneSearchFilter? {
                return values().firstOrNull { it.token == token }
            }
        }
    }

    /**
     * Null until setupChipTabLayout runs from ensureAdapter; every chip helper returns early while
     * it is null.
     */
    private var chipTabLayout: ZMPrismChipTabLayout? = null
    /**
     * Stays ALL until initFilterFromSettings restores the saved choice on the first non-empty
     * search.
     */
    private var selectedFilter = PhoneSearchFilter.ALL
    /**
     * Snapshot of the local matches from the latest filterBuddies; applyFilter splits this list
     * for every filter.
     */
    private var allResults: List<ZmBuddyMetaInfo> = emptyList()
    /**
     * My-site matches from the latest accepted reply; emptied when a new request starts and when a
     * reply fails or is empty.
     */
    private var remoteResults: List<ZmBuddyMetaInfo> = emptyList()
    /**
     * Only a weak reference is kept; if the listener has been collected by detach time, get()
     * returns null and no removal is attempted.
     */
    private var listenerRef: WeakReference<IMCallbackUI.IIMCallbackUIListener>? = null
    /**
     * Id of the latest my-site request; replies carrying any other id, including older ones
     * replaced by a newer request, are ignored.
     */
    private var pendingReqId: String? = null
    /**
     * Makes the settings restore run at most once per view instance.
     */
    private var filterInitialized = false
    /**
     * applyMySiteFilter sends a new request only when searchText differs from this, so
     * re-filtering the same text reuses remoteResults.
     */
    private var lastMySiteQuery: String? = null
    /**
     * True from a successful request until its reply; also cleared when switching to another
     * filter or when no request id comes back.
     */
    private var mySiteLoading = false
    /**
     * ensureAdapter is reached from both onFinishInflate and onAttachedToWindow; this flag keeps
     * the adapter and chip row from being built twice.
     */
    private var adapterCreated = false
    /**
     * Reset at the start of each filterBuddies and set in collectBuddies; it drives the barrier
     * rows and the restricted-result notice.
     */
    private var hasRestrictedItems = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Clears both the listener and the flag, so pressing and holding a row has no effect.
     */
    private fun disableLongClick() {
        quickSearchListView?.let { qsLv ->
            qsLv.listView?.let { lv ->
                lv.onItemLongClickListener = null
                lv.isLongClickable = false
            }
        }
    }

    /**
     * Builds the chip row only once. It stays hidden until there is search text (see
     * updateChipVisibility).
     */
    private fun setupChipTabLayout() {
        if (chipTabLayout != null) {
            return
        }

        context?.let { ctx ->
            val tabLayout = ZMPrismChipTabLayout(ctx).apply {
                setPadding(
                    DisplayUtils.dip2px(ctx, 8.0f),
                    DisplayUtils.dip2px(ctx, 6.0f),
                    DisplayUtils.dip2px(ctx, 8.0f),
                    DisplayUtils.dip2px(ctx, 6.0f)
                )
                visibility = View.GONE
                isHorizontalScrollBarEnabled = false
                // Taps on chips without a filter tag, or on the chip already selected, are
                // ignored; a real change is saved and the search re-run.
                setOnChipTabSelectListener { chipTab, _ ->
                    val filter = chipTab.tag as? PhoneSearchFilter ?: return@setOnChipTabSelectListener
                    if (selectedFilter != filter) {
                        selectFilter(filter, persist = true, refreshResults = true)
                    }
                }
            }
            chipTabLayout = tabLayout
            // Index 1 inserts the row as the second child of this view, right after the first
            // child.
            addView(
                tabLayout,
                1,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // Fills the chips for the current feature state and applies the selection.
            refreshFilterChips()
        }
    }

    /**
     * Order is ALL, MY_SITE (when enabled), PERSONAL, COMPANY. A filter's position in this list is
     * also its chip index for selectIndex.
     */
    private fun getVisibleFilters(): MutableList<PhoneSearchFilter> {
        val filters = mutableListOf(
            PhoneSearchFilter.ALL,
            PhoneSearchFilter.PERSONAL,
            PhoneSearchFilter.COMPANY
        )
        if (isMySiteEnabled()) {
            filters.add(1, PhoneSearchFilter.MY_SITE)
        }
        return filters
    }

    /**
     * Both the feature flag and a non-empty my-site domain are required; without either, the chip
     * is hidden and no request is sent.
     */
    private fun isMySiteEnabled(): Boolean {
        return PbxFeatureUtils.isMySiteSearchEnabled() && !StringUtils.isEmptyOrNull(
            ZPhoneServerProvider.getDataService()?.getMySiteDomain()
        )
    }

    private fun getFilterLabel(filter: PhoneSearchFilter): String {
        val ctx = context
        return when (filter) {
            PhoneSearchFilter.ALL -> ctx.getString(R.string.zm_sip_dial_search_filter_all_1184588)
            PhoneSearchFilter.MY_SITE -> ctx.getString(R.string.zm_sip_dial_search_filter_my_site_1184588)
            PhoneSearchFilter.PERSONAL -> ctx.getString(R.string.zm_sip_dial_search_filter_personal_1184588)
            PhoneSearchFilter.COMPANY -> ctx.getString(R.string.zm_sip_dial_search_filter_company_1184588)
        }
    }

    /**
     * Restores the saved filter if its chip is visible; otherwise uses ALL. It rewrites the saved
     * token to "all" only when something non-empty was stored.
     */
    private fun initFilterFromSettings() {
        if (filterInitialized) {
            return
        }
        filterInitialized = true

        val remembered = CmmSIPCallManager.getInstance().getDialSearchFilterToken()
        val sanitized = PhoneSearchFilter.fromToken(remembered)
        val visibleFilters = getVisibleFilters()

        if (sanitized != null && visibleFilters.contains(sanitized)) {
            selectedFilter = sanitized
            return
        }

        // Example: "my_site" saved while the feature is off maps to MY_SITE, which is not visible,
        // so "all" is saved; an unknown "xyz" maps to null and is rewritten the same way.
        if (!StringUtils.isEmptyOrNull(remembered)) {
            CmmSIPCallManager.getInstance().setDialSearchFilterToken(PhoneSearchFilter.ALL.token)
        }
        selectedFilter = PhoneSearchFilter.ALL
    }

    /**
     * Callers use this when my-site availability may have changed. MY_SITE is the only filter that
     * can disappear; if it was selected, ALL is saved and a non-empty search is forced to run
     * again.
     */
    fun resetFilterIfUnavailable() {
        if (!isMySiteEnabled() && selectedFilter == PhoneSearchFilter.MY_SITE) {
            selectedFilter = PhoneSearchFilter.ALL
            CmmSIPCallManager.getInstance().setDialSearchFilterToken(selectedFilter.token)
            refreshFilterChips()
            if (!StringUtils.isEmptyOrNull(searchText)) {
                filterBuddies(searchText, true)
            }
            return
        }
        // Even when the selection is kept, the chips are rebuilt so the MY_SITE chip appears or
        // disappears.
        refreshFilterChips()
    }

    /**
     * Rebuilds the chips with the listener detached, so setChips and selectIndex cannot save a
     * filter or start a search.
     */
    private fun refreshFilterChips() {
        val tabLayout = chipTabLayout ?: return
        val visibleFilters = getVisibleFilters()
        if (!visibleFilters.contains(selectedFilter)) {
            // The switch to ALL is saved but does not re-run the search; callers that need new
            // results trigger it themselves.
            selectFilter(PhoneSearchFilter.ALL, persist = true, refreshResults = false)
        }

        tabLayout.setOnChipTabSelectListener(null)
        val chips = visibleFilters.map { filter ->
            ZMPrismChipTabLayout.ChipTab(getFilterLabel(filter)).apply {
                // chipId follows the enum order and stays stable, while the chip's position
                // changes with MY_SITE visibility.
                chipId = filter.ordinal
                tag = filter
            }
        }
        tabLayout.setChips(chips)

        // Looked up in the same list that built the chips, so the index matches the chip position.
        val selectedIndex = visibleFilters.indexOf(selectedFilter)
        if (selectedIndex >= 0) {
            tabLayout.selectIndex(selectedIndex, animate = false)
        }
        tabLayout.setOnChipTabSelectListener { chipTab, _ ->
            val filter = chipTab.tag as? PhoneSearchFilter ?: return@setOnChipTabSelectListener
            if (selectedFilter != filter) {
                selectFilter(filter, persist = true, refreshResults = true)
            }
        }
        updateChipVisibility()
    }

    /**
     * The single place where the filter changes. A later applyFilter or filterBuddies turns it
     * into shown rows.
     */
    private fun selectFilter(
        filter: PhoneSearchFilter,
        persist: Boolean,
        refreshResults: Boolean
    ) {
        // Leaving MY_SITE drops the loading state; coming back with the same query then shows
        // whatever remoteResults holds.
        if (filter != PhoneSearchFilter.MY_SITE) {
            mySiteLoading = false
        }
        selectedFilter = filter
        if (persist) {
            CmmSIPCallManager.getInstance().setDialSearchFilterToken(filter.token)
        }
        syncChipSelection()
        // With empty search text there is nothing to re-filter, so no search runs.
        if (refreshResults && !StringUtils.isEmptyOrNull(searchText)) {
            filterBuddies(searchText, true)
        }
    }

    /**
     * Moves the highlight to the selected filter's chip with the listener detached, so no
     * selection callback fires.
     */
    private fun syncChipSelection() {
        val tabLayout = chipTabLayout ?: return
        val selectedIndex = getVisibleFilters().indexOf(selectedFilter)
        if (selectedIndex >= 0) {
            tabLayout.setOnChipTabSelectListener(null)
            tabLayout.selectIndex(selectedIndex, animate = false)
            tabLayout.setOnChipTabSelectListener { chipTab, _ ->
                val filter = chipTab.tag as? PhoneSearchFilter ?: return@setOnChipTabSelectListener
                if (selectedFilter != filter) {
                    selectFilter(filter, persist = true, refreshResults = true)
                }
            }
        }
    }

    override fun getStarredItems(): List<String>? {
        return getAllStarredItems()
    }

    /**
     * Returns null both when the messenger is missing and when there are no starred sessions, so
     * callers handle these cases the same way.
     */
    private fun getAllStarredItems(): List<String>? {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return null
        return zoomMessenger.starSessionGetAll()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Runs a local search for the text, stores it in allResults and shows it through the selected
     * filter. It may then load more and refresh the list state.
     */
    override fun filterBuddies(filter: String?, refresh: Boolean) {
        setMCanShowInitData(false)
        if (filterType == 5) {
            setFilterType(1)
        }

        // Without refresh, searching the same text again does nothing; selectFilter and
        // resetFilterIfUnavailable pass true to force a new run.
        if (!refresh && TextUtils.equals(filter, searchText)) {
            return
        }
        if (refresh && StringUtils.isEmptyOrNull(filter)) {
            cachedItems.clear()
        }

        // Before the adapter exists nothing happens and searchText is not stored, so a later call
        // with the same text still runs.
        if (directoryAdapter == null) {
            return
        }
        emptyView?.visibility = GONE
        hasRestrictedItems = false

        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger()
        // Stored before updateChipVisibility and the collect steps, which all read searchText.
        searchText = filter
        updateChipVisibility()

        // For filter types 0 and 2, an empty query clears all result state and empties the
        // adapter. The saved filter is not restored yet.
        if ((filterType == 0 || filterType == 2) && TextUtils.isEmpty(searchText)) {
            allResults = emptyList()
            remoteResults = emptyList()
            mySiteLoading = false
            (directoryAdapter as PBXDirectorySearchAdapter).updateData(null, "")
            return
        }

        // The restore runs before syncChipSelection, so the chip row highlights the restored
        // filter.
        initFilterFromSettings()
        syncChipSelection()
        prepareSearch()

        // Jids from both sources are de-duplicated here; the linked set keeps first-seen order for
        // all types except 2.
        val buddyJids: HashSet<String> = if (filterType == 2) HashSet() else LinkedHashSet()
        collectBuddyJids(zoomMessenger, buddyJids)
        collectContactJids(zoomMessenger, buddyJids)

        val sourceItems = ArrayList(buddyJids)
        val searchBuddiesList = searchResults
        // The shared results object is reset and refilled on every call.
        searchBuddiesList.reset()
        fillSearchResults(searchBuddiesList)
        fillExtraResults(searchBuddiesList)
        searchBuddies(zoomMessenger, sourceItems, getStarredItems(), searchBuddiesList, refresh)

        // A copy, so later reuse of the shared results object does not change the list the filters
        // split.
        allResults = ArrayList(searchBuddiesList.list)
        applyFilter()

        if (shouldLoadMore(searchText)) {
            loadMore()
        }

        loadingView?.visibility = GONE
        refreshListState()

        // The list view is told about the adapter's contact rows (primary plus any shown fallback)
        // only for a non-empty query.
        if (!StringUtils.isEmptyOrNull(filter)) {
            directoryListView?.onDataUpdated((directoryAdapter as PBXDirectorySearchAdapter).getData())
        }
    }

    /**
     * Sets this view's height from its rows plus a small margin and the visible chip row, never
     * above the 300dp cap. With more than 10 rows the cap is used without measuring.
     */
    override fun adjustListHeight(isShowBarrierInfo: Boolean) {
        val adapter = directoryAdapter ?: return
        // Fit the list to its content, capped at 300dp
        val perItemMaxHeight = DisplayUtils.dp2px(300.0f)
        val count = adapter.count
        var totalHeight = 0

        val listWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        if (count <= 10) {
            for (i in 0 until count) {
                val itemView = adapter.getView(i, null, this) ?: return
                // The barrier text can wrap, so it is measured at most the list width (screen
                // width before layout) to include wrapped lines; other rows use mode 0, which is
                // unspecified.
                val widthSpec = if (itemView.tag == TAG_BARRIER_INFO && listWidth > 0) {
                    MeasureSpec.makeMeasureSpec(listWidth, MeasureSpec.AT_MOST)
                } else {
                    MeasureSpec.makeMeasureSpec(width, 0)
                }
                itemView.measure(
                    widthSpec,
                    MeasureSpec.makeMeasureSpec(0, 0)
                )
                totalHeight += itemView.measuredHeight
            }
        }

        // Example with a 900px cap: rows of 500px plus 2dp and a 120px chip row give about 626px;
        // rows of 950px give 900px.
        if (totalHeight > perItemMaxHeight || count > 10) {
            totalHeight = perItemMaxHeight
        } else {
            totalHeight += DisplayUtils.dp2px(2.0f)
            // The chip row adds height only while it is visible, that is, while there is search
            // text.
            totalHeight += measureHeight(chipTabLayout)
            if (totalHeight > perItemMaxHeight) {
                totalHeight = perItemMaxHeight
            }
        }

        layoutParams.height = totalHeight
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ensureAdapter()
    }

    override fun onAttachedToWindow() {
        // The adapter is ensured before the base attach logic runs.
        ensureAdapter()
        super.onAttachedToWindow()
        // Registered on every attach and removed on detach. It forwards asynchronous
        // contact-search replies to onSearchContactResponse.
        val listener = object : IMCallbackUI.SimpleIMCallbackUIListener() {
            override fun Indicate_SearchContactFromAsyncResponse(
                reqID: String?,
                result: Int,
                resultJids: MutableList<String>?
            ) {
                onSearchContactResponse(reqID, result, resultJids)
            }
        }
        listenerRef = WeakReference<IMCallbackUI.IIMCallbackUIListener>(listener)
        MessengerModule.getInstance().getIMCallbackUI().addListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listenerRef?.get()?.let {
            MessengerModule.getInstance().getIMCallbackUI().removeListener(it)
        }
        listenerRef?.clear()
        listenerRef = null
    }

    /**
     * Builds the adapter once, gives it the current filter type, applies list settings, attaches
     * it and disables long clicks. The chip row is added last.
     */
    private fun ensureAdapter() {
        if (adapterCreated) {
            return
        }
        adapterCreated = true
        val adapter = SearchAdapter(context)
        directoryAdapter = adapter
        adapter.setFilterType(filterType)
        applyListSettings()
        quickSearchListView?.setAdapter(directoryAdapter)
        disableLongClick()
        setupChipTabLayout()
    }

    /**
     * Adds starred-session handling and de-duplication to the base collection, and records whether
     * only restricted items matched.
     */
    override fun collectBuddies(
        zoomMessenger: ZoomMessenger?,
        buddies: List<String>,
        starredItems: List<String>?,
        searchBuddiesList: PBXDirectorySearchListView.SearchBuddiesList,
        refresh: Boolean
    ) {
        // The matched jids before any starred substitution, used below to keep starred entries
        // that were also matched.
        val buddyJidSet: Set<String> = buddies.toHashSet()
        // Without a query and without buddies, the starred sessions are listed instead
        super.collectBuddies(
            zoomMessenger,
            if (StringUtils.isEmptyOrNull(searchText) && CollectionUtils.isEmpty(buddies) && !CollectionUtils.isEmpty(
                    starredItems
                )
            ) {
                ArrayList(starredItems ?: emptyList())
            } else {
                buddies
            },
            starredItems,
            searchBuddiesList,
            refresh
        )

        // Example: query "an", matched buddies {a1}, starred {a1, s9}; the s9 entry is removed, a1
        // stays.
        if (!StringUtils.isEmptyOrNull(searchText)) {
            val starredJids: Set<String> = starredItems?.toHashSet() ?: emptySet()
            if (starredJids.isNotEmpty()) {
                // Drop starred entries that are not among the matched buddies
                searchBuddiesList.list.removeAll { isStarredExcluding(starredJids, buddyJidSet, it) }
            }
        }
        removeDuplicateJids(searchBuddiesList)
        // True only when the base class saw a restricted item and no entries remain to show.
        hasRestrictedItems =
            getMHasRestrictedItem() && searchBuddiesList.list.isEmpty()
        emptyView?.visibility = GONE
    }

    /**
     * Keeps the first entry for each jid; entries with an empty jid are always kept. Example:
     * [A(x), B(no jid), C(x)] becomes [A, B]. The list is rewritten only if something was dropped.
     */
    private fun removeDuplicateJids(searchBuddiesList: PBXDirectorySearchListView.SearchBuddiesList) {
        val seenJids = mutableSetOf<String>()
        val uniqueItems = ArrayList<ZmBuddyMetaInfo>(searchBuddiesList.list.size)
        for (item in searchBuddiesList.list) {
            val jid = item.jid
            if (!StringUtils.isEmptyOrNull(jid) && !seenJids.add(jid)) {
                continue
            }
            uniqueItems.add(item)
        }
        if (uniqueItems.size != searchBuddiesList.list.size) {
            searchBuddiesList.list.clear()
            searchBuddiesList.list.addAll(uniqueItems)
        }
    }

    /**
     * Replies for any request other than pendingReqId are ignored.
     */
    private fun onSearchContactResponse(reqID: String?, result: Int, resultJids: MutableList<String>?) {
        if (!StringUtils.isSameString(reqID, pendingReqId)) {
            return
        }

        mySiteLoading = false

        // A non-zero result or an empty list counts as no site matches; the filter is still
        // re-applied so MY_SITE leaves the loading state.
        if (result != 0 || resultJids.isNullOrEmpty()) {
            remoteResults = emptyList()
            applyFilter()
            refreshSearchAdapterData()
            return
        }

        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger()
        // A fresh results object, so the shared one behind allResults is not touched.
        val searchResults = PBXDirectorySearchListView.SearchBuddiesList()
        searchBuddies(zoomMessenger, ArrayList(resultJids), getStarredItems(), searchResults, true)
        remoteResults = ArrayList(searchResults.list)
        applyFilter()
        refreshSearchAdapterData()
    }

    /**
     * Maps the selected filter to a primary list and a fallback list. ALL has no fallback;
     * PERSONAL and COMPANY show non-matching local results as fallback when any exist.
     */
    private fun applyFilter() {
        when (selectedFilter) {
            PhoneSearchFilter.ALL -> showResults(allResults, emptyList())
            PhoneSearchFilter.MY_SITE -> applyMySiteFilter()
            PhoneSearchFilter.PERSONAL -> {
                // The starred set is read again on each call, so star changes since the search
                // take effect.
                val starredJids = getStarredItems()?.toHashSet() ?: emptySet()
                val starred = ArrayList<ZmBuddyMetaInfo>()
                val unstarred = ArrayList<ZmBuddyMetaInfo>()
                for (item in allResults) {
                    if (isStarredContact(item, starredJids)) {
                        starred.add(item)
                    } else {
                        unstarred.add(item)
                    }
                }
                showResults(starred, unstarred, unstarred.isNotEmpty())
            }
            PhoneSearchFilter.COMPANY -> {
                val company = ArrayList<ZmBuddyMetaInfo>()
                val nonCompany = ArrayList<ZmBuddyMetaInfo>()
                for (item in allResults) {
                    if (isDirectoryContact(item)) {
                        company.add(item)
                    } else {
                        nonCompany.add(item)
                    }
                }
                showResults(company, nonCompany, nonCompany.isNotEmpty())
            }
        }
    }

    /**
     * Three cases: a new query starts a request; the same query still pending shows loading; the
     * same query answered shows site results with local leftovers as fallback.
     */
    private fun applyMySiteFilter() {
        if (StringUtils.isEmptyOrNull(searchText)) {
            showResults(emptyList(), emptyList())
            return
        }

        if (!TextUtils.equals(lastMySiteQuery, searchText)) {
            // If no request can start (feature, domain or search manager missing, or no id
            // returned), local results are shown as fallback under "no matching results".
            if (requestMySiteSearch()) {
                showResults(emptyList(), emptyList(), showLoading = true)
            } else {
                showResults(emptyList(), allResults, showFallback = allResults.isNotEmpty())
            }
            return
        }

        if (mySiteLoading) {
            showResults(emptyList(), emptyList(), showLoading = true)
            return
        }

        // Items are counted as the same when either their jid or their non-negative contactId
        // matches; negative ids are not used for matching.
        val buddyJids = HashSet<String>(remoteResults.size)
        val contactIds = HashSet<Int>(remoteResults.size)
        for (item in remoteResults) {
            if (!StringUtils.isEmptyOrNull(item.jid)) {
                buddyJids.add(item.jid)
            }
            if (item.contactId >= 0) {
                contactIds.add(item.contactId)
            }
        }

        // Local results already returned by the site search are not repeated as fallback
        val fallback = ArrayList<ZmBuddyMetaInfo>()
        for (item in allResults) {
            val sameByJid = !StringUtils.isEmptyOrNull(item.jid) && buddyJids.contains(item.jid)
            val sameByContactId = item.contactId >= 0 && contactIds.contains(item.contactId)
            if (!sameByJid && !sameByContactId) {
                fallback.add(item)
            }
        }
        // Example: remote [A(jid x)], local [A(x), B(y)] gives primary [A] and fallback [B].
        showResults(remoteResults, fallback, showFallback = fallback.isNotEmpty())
    }

    /**
     * Returns true only when a request id was obtained. lastMySiteQuery is set before sending, so
     * a failed attempt is not retried for the same text.
     */
    private fun requestMySiteSearch(): Boolean {
        val query = searchText
        if (StringUtils.isEmptyOrNull(query)) {
            return false
        }

        val mySiteDomain = ZPhoneServerProvider.getDataService()?.getMySiteDomain()
        if (StringUtils.isEmptyOrNull(mySiteDomain)) {
            return false
        }

        val searchMgr = MessengerModule.getInstance().getSearchMgr() ?: return false
        lastMySiteQuery = query
        remoteResults = emptyList()
        mySiteLoading = true

        // Overwriting pendingReqId makes any earlier pending reply be ignored.
        pendingReqId = searchMgr.searchContactFromAsync(
            query,
            StringUtils.toIntList(intArrayOf(0, 2, 6, 5, 4, 7, 8, 32)),
            false,
            true,
            mySiteDomain,
            SEARCH_SOURCE_TAG
        )

        if (StringUtils.isEmptyOrNull(pendingReqId)) {
            mySiteLoading = false
            return false
        }

        return true
    }

    /**
     * SearchAdapter receives the full layout with markers; any other adapter receives only the
     * primary list.
     */
    private fun showResults(
        primary: List<ZmBuddyMetaInfo>,
        fallback: List<ZmBuddyMetaInfo>,
        showFallback: Boolean = false,
        showLoading: Boolean = false
    ) {
        when (val adapter = directoryAdapter) {
            is SearchAdapter -> adapter.updateItems(
                primary = primary,
                fallback = fallback,
                filter = searchText,
                showFallback = showFallback,
                showLoading = showLoading,
                showBarrierInfo = hasRestrictedItems
            )
            else -> adapter?.updateData(ArrayList(primary), searchText)
        }
        // Same condition the adapter uses to add the barrier rows: not loading, no primary rows,
        // and no visible fallback.
        if (!showLoading && hasRestrictedItems && primary.isEmpty() && (!showFallback || fallback.isEmpty())) {
            directoryListView?.notifyResult(PBXDirectorySearchListView.RESULT_RESTRICTED, true)
        }
    }

    /**
     * A directory contact here is anything that is neither a phone contact nor a cloud contact.
     */
    private fun isDirectoryContact(buddy: ZmBuddyMetaInfo): Boolean {
        return !buddy.isFromPhoneContacts && !buddy.isCloudContact
    }

    /**
     * Cloud, personal and phone contacts always count as starred; other contacts count only if
     * their jid is starred.
     */
    private fun isStarredContact(buddy: ZmBuddyMetaInfo, starredJids: Set<String>): Boolean {
        if (buddy.isCloudContact || buddy.isPersonalContact || buddy.isFromPhoneContacts) {
            return true
        }
        val jid = buddy.jid
        return !StringUtils.isEmptyOrNull(jid) && starredJids.contains(jid)
    }

    /**
     * True when the jid is starred but was not among the matched buddies; empty jids never match.
     */
    private fun isStarredExcluding(
        starred: Set<String>,
        others: Set<String>,
        buddy: ZmBuddyMetaInfo
    ): Boolean {
        val jid = buddy.jid
        return !StringUtils.isEmptyOrNull(jid) && starred.contains(jid) && !others.contains(jid)
    }

    private fun refreshSearchAdapterData() {
        if (!StringUtils.isEmptyOrNull(searchText)) {
            directoryListView?.onDataUpdated(directoryAdapter?.data)
        }
    }

    /**
     * Chips show only while there is search text.
     */
    private fun updateChipVisibility() {
        chipTabLayout?.visibility = if (StringUtils.isEmptyOrNull(searchText)) GONE else VISIBLE
    }

    private fun isSameContact(left: ZmBuddyMetaInfo, right: ZmBuddyMetaInfo): Boolean {
        val leftJid = left.jid
        val rightJid = right.jid
        if (!StringUtils.isEmptyOrNull(leftJid) && StringUtils.isSameString(leftJid, rightJid)) {
            return true
        }
        return left.contactId == right.contactId && left.contactId >= 0
    }

    /**
     * Measures at this view's width, or 270dp before layout. A null or non-visible view adds 0.
     */
    private fun measureHeight(view: View?): Int {
        if (view == null || view.visibility != VISIBLE) {
            return 0
        }
        val widthSpec = MeasureSpec.makeMeasureSpec(
            if (width > 0) width else DisplayUtils.dip2px(context, 270.0f),
            MeasureSpec.EXACTLY
        )
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        return view.measuredHeight
    }

    private fun resolveColor(context: Context, colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * displayItems holds rows in display order, markers included, and drives count and positions.
     * buddyItems holds only contacts (primary, plus fallback when shown) and is returned by
     * getData.
     */
    inner class SearchAdapter(context: Context) : PBXDirectorySearchAdapter(context) {
        private val displayItems = ArrayList<Any>()
        private val buddyItems = ArrayList<ZmBuddyMetaInfo>()
        /**
         * Jids in the order they were last bound to a row; remove-then-add moves a rebound jid to
         * the end.
         */
        private val loadedJids = ArrayList<String>()
        private var currentFilter: String? = null
        /**
         * searchMode, filterType, removeAvatarAndActionIcon and onActionClickListener mirror the
         * setters below and are handed to the row factory.
         */
        private var searchMode = false
        private var filterType = 1
        private var removeAvatarAndActionIcon = false
        private var onActionClickListener: PbxSearchItemView.OnActionClickListener? = null

        /**
         * Row order: loading, barrier pair, primary, "no matching" (when primary is empty),
         * header, fallback. Example: empty primary, 3 fallback, showFallback gives [NoMatch,
         * Header(3), f1, f2, f3].
         */
        fun updateItems(
            primary: List<ZmBuddyMetaInfo>,
            fallback: List<ZmBuddyMetaInfo>,
            filter: String?,
            showFallback: Boolean,
            showLoading: Boolean = false,
            showBarrierInfo: Boolean = false
        ) {
            buddyItems.clear()
            buddyItems.addAll(primary)
            displayItems.clear()
            if (showLoading) {
                displayItems.add(LoadingMarker)
            }
            // When a non-empty fallback is shown, the barrier pair is left out and the fallback
            // block is used instead.
            if (!showLoading && showBarrierInfo && primary.isEmpty() && (!showFallback || fallback.isEmpty())) {
                displayItems.add(NoMatchingResultsMarker)
                displayItems.add(RestrictedItemMarker)
            }
            displayItems.addAll(primary)
            if (showFallback) {
                if (primary.isEmpty()) {
                    displayItems.add(NoMatchingResultsMarker)
                }
                displayItems.add(FallbackHeader(fallback.size))
                displayItems.addAll(fallback)
                buddyItems.addAll(fallback)
            }
            currentFilter = filter
            notifyDataSetChanged()
        }

        /**
         * Base-class entry point: a null list becomes empty and no fallback is shown.
         */
        override fun updateData(items: MutableList<ZmBuddyMetaInfo>?, filter: String?) {
            updateItems(items ?: emptyList(), emptyList(), filter, false)
        }

        override fun getData(): List<ZmBuddyMetaInfo> {
            return buddyItems
        }

        override fun getCount(): Int {
            return displayItems.size
        }

        override fun getItem(position: Int): ZmBuddyMetaInfo? {
            return displayItems.getOrNull(position) as? ZmBuddyMetaInfo
        }

        /**
         * Ids are positions, so they are not stable across updates.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemSortKey(item: Any?): String? {
            return (item as? ZmBuddyMetaInfo)?.getSortKey()
        }

        /**
         * Markers get their own row builders; contacts go through PbxSearchViewFactory.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = displayItems.getOrNull(position)
            if (item is LoadingMarker) {
                return getLoadingView(convertView, parent)
            }
            if (item is NoMatchingResultsMarker) {
                return getNoMatchingResultsView(convertView)
            }
            if (item is RestrictedItemMarker) {
                return getBarrierInfoView(convertView)
            }
            if (item is FallbackHeader) {
                return getFallbackHeaderView(item.count, convertView)
            }

            val ctx = this@PbxDialKeyBoardPbxSearchListView.context
            // Any item of an unknown type becomes an empty plain View.
            val buddy = item as? ZmBuddyMetaInfo ?: return View(ctx)
            val jid = buddy.jid
            if (!StringUtils.isEmptyOrNull(jid)) {
                loadedJids.remove(jid)
                loadedJids.add(jid)
            }
            // Views built for marker rows are never passed to the factory for reuse.
            val reusableView =
                convertView?.takeIf {
                    it.tag != TAG_LOADING &&
                    it.tag != TAG_FALLBACK_HEADER &&
                        it.tag != TAG_NO_MATCHING_RESULTS &&
                        it.tag != TAG_BARRIER_INFO
                }
            return PbxSearchViewFactory.getPBXSearchView(
                ctx,
                reusableView,
                buddy,
                false,
                true,
                searchMode,
                currentFilter,
                filterType,
                onActionClickListener,
                removeAvatarAndActionIcon
            )
        }

        private fun getLoadingView(convertView: View?, parent: ViewGroup?): View {
            val ctx = this@PbxDialKeyBoardPbxSearchListView.context
            val reusableView =
                (convertView as? LinearLayout)?.takeIf { it.tag == TAG_LOADING }
            val loadingView = reusableView ?: LinearLayout(ctx).apply {
                tag = TAG_LOADING
                gravity = Gravity.CENTER
                val progressSize = DisplayUtils.dip2px(ctx, 16.0f)
                addView(
                    ProgressBar(
                        ContextThemeWrapper(
                            ctx,
                            R.style.ZMProgressBar_Small
                        )
                    ).apply {
                        isIndeterminate = true
                    },
                    LinearLayout.LayoutParams(progressSize, progressSize)
                )
            }
            // The loading row fills the parent's height when known, otherwise MATCH_PARENT.
            val height = if (parent != null && parent.height > 0) parent.height else ViewGroup.LayoutParams.MATCH_PARENT
            loadingView.layoutParams =
                AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
            loadingView.setPadding(
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 20.0f),
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 20.0f)
            )
            return loadingView
        }

        private fun getNoMatchingResultsView(convertView: View?): View {
            val ctx = this@PbxDialKeyBoardPbxSearchListView.context
            val textView = (convertView as? TextView) ?: TextView(ctx)
            textView.tag = TAG_NO_MATCHING_RESULTS
            textView.text = ctx.getString(R.string.zm_sip_dial_search_no_matching_results_1184588)
            textView.textSize = 14f
            textView.setTextColor(resolveColor(ctx, R.color.text_text_stronger_neutral))
            textView.setBackgroundColor(resolveColor(ctx, R.color.fill_fill_default))
            textView.setPadding(
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 12.0f)
            )
            return textView
        }

        private fun getBarrierInfoView(convertView: View?): View {
            val ctx = this@PbxDialKeyBoardPbxSearchListView.context
            val reusableView =
                (convertView as? TextView)?.takeIf { it.tag == TAG_BARRIER_INFO }
            val textView = reusableView ?: TextView(ctx)
            textView.tag = TAG_BARRIER_INFO
            textView.text = ctx.getString(R.string.pbx_has_restricted_item_332627)
            textView.textSize = 13.0f
            textView.setTextColor(resolveColor(ctx, R.color.text_text_neutral))
            textView.setBackgroundColor(resolveColor(ctx, R.color.fill_fill_default))
            textView.setPadding(
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 10.0f),
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 10.0f)
            )
            return textView
        }

        /**
         * The base class reads the jids bound to rows here and can reset them with
         * clearLoadedJids.
         */
        override fun getmLoadedJids(): List<String> {
            return loadedJids
        }

        override fun clearLoadedJids() {
            loadedJids.clear()
        }

        /**
         * These setters keep a local copy for getView and still pass the value to the base
         * adapter.
         */
        override fun setSearchMode(searchMode: Boolean) {
            this.searchMode = searchMode
            super.setSearchMode(searchMode)
        }

        override fun setFilterType(filterType: Int) {
            this.filterType = filterType
            super.setFilterType(filterType)
        }

        override fun setOnActionClickListner(listener: PbxSearchItemView.OnActionClickListener?) {
            onActionClickListener = listener
            super.setOnActionClickListner(listener)
        }

        override fun setRemoveAvatarAndActionIcon(value: Boolean) {
            removeAvatarAndActionIcon = value
            super.setRemoveAvatarAndActionIcon(value)
        }

        private fun getFallbackHeaderView(count: Int, convertView: View?): View {
            val ctx = this@PbxDialKeyBoardPbxSearchListView.context
            val textView = (convertView as? TextView) ?: TextView(ctx)
            textView.tag = TAG_FALLBACK_HEADER
            // Example: 150 fallback entries show "99+", 12 show "12".
            val countText = if (count > MAX_BADGE_COUNT) "99+" else count.toString()
            textView.text = ctx.getString(
                R.string.zm_sip_dial_search_not_matching_filter_1184588,
                countText
            )
            textView.textSize = 10f
            textView.setTextColor(resolveColor(ctx, R.color.text_text_neutral))
            textView.setBackgroundColor(resolveColor(ctx, R.color.fill_fill_subtler_neutral))
            textView.setPadding(
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 6.0f),
                DisplayUtils.dip2px(ctx, 12.0f),
                DisplayUtils.dip2px(ctx, 6.0f)
            )
            return textView
        }
    }
}
