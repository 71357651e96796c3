/*
 * Backs a paged ticket list screen that either lists tickets by status and filters or, when search
 * is enabled, searches tickets by query and sort order. getZPlatformListData builds a request map
 * from fromIdx and the selected filters and calls ZDPortalTicketsAPI. Loaded pages are applied by
 * renderTicketData, which moves fromIdx forward by 20 and keeps currentListData so it can be shown
 * again. Filter, search-query, sort and detail-screen results arrive in onResultData, which
 * updates the selection fields and resets paging. When initialize gets a status argument, nothing
 * is fetched until the first filter result for that status arrives.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsCallbackHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsSyncCallbackHandler
import com.zoho.desk.asap.asap_tickets.utils.TicketBinderUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

/**
 * Passes ZDPCommonConstants.TICKETS_ID to the base list binder; the same constant is the request
 * key under which onResultData receives new search queries.
 */
internal class TicketsListBinder(c: Context) :
    ZDPortalListBinder(c, ZDPCommonConstants.TICKETS_ID) {

    /**
     * Source of prefUtil, whose departmentId and isAccountsTicketsEnabled shape both requests, and
     * of the local ticket database read for the first page.
     */
    private val apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)
    /**
     * Sent as the status parameter, used in the cache lookup, passed to renderTicketMeta, and also
     * the request key under which filter results arrive in onResultData; initialize may replace it
     * from arguments.
     */
    private var currentStatus: String = "open"
    /**
     * "101" adds no departmentId from this selection and keeps the department name visible in
     * rows; any other value is sent as departmentId unless prefUtil already supplies one.
     */
    private var selectedDeptId: String = "101"
    /**
     * "201" sends no accountId; any other value is sent as accountId.
     */
    private var selectedAccountId: String = "201"
    /**
     * Maps to the request type: "1101" Mytickets, "1102" Alltickets, "1103" Assignedtickets;
     * "1101" also hides the owner fields in rows.
     */
    private var selectedTicketType: String = "1101"
    /**
     * Last load-more flag stored by renderTicketData; a load-more request fetches only while it is
     * true.
     */
    private var isLoadMoreAvailable = false
    /**
     * Key into getMapForSortOption; null means none chosen, which sends no sortBy and shows the
     * relevance label.
     */
    private var currentSortOption: String? = null
    /**
     * String resource for the header sort label, recomputed by changeSortLabelValue whenever
     * currentSortOption changes.
     */
    private var currentSortLabelRes: Int? = null
    /**
     * Header label view captured in bindItems so onResultData can update its text after a new sort
     * choice.
     */
    private var sortLabelView: ZPlatformViewData? = null
    private var sortOptionsMap: LinkedHashMap<String, String>? = null
    /**
     * Gate for getZPlatformListData: while false nothing is fetched and neither callback runs;
     * initialize clears it when a status argument is given, and the first filter result for
     * currentStatus sets it back and refreshes.
     */
    private var resultSet = true
    private var needRefreshAfterFetch = false
    private var isTicketFetchInProgress = false
    /**
     * Last failure from onTicketsFetchFailed, read by retryAction to choose between navigation and
     * reload.
     */
    private var currentException: ZDPortalException? = null
    /**
     * Ticket from the last openTicketDetail action; getBundle reads it, so it must be set before
     * that bundle is built.
     */
    private var selectedTicket: TicketEntity? = null

    /**
     * Example: "122336" gives the created-time label; null, "122333" or any other key fall to the
     * relevance label.
     */
    private fun changeSortLabelValue() {
        currentSortLabelRes = when (currentSortOption) {
            "122336" -> R.string.DeskPortal_Label_SortOption_created_time
            "122337" -> R.string.DeskPortal_Label_SortOption_modified_time
            else -> com.zoho.desk.asap.common.R.string.DeskPortal_Label_SortOption_relevance
        }
    }

    /**
     * Built on the first call and reused, so labels resolve once. LinkedHashMap keeps insertion
     * order (relevance, created time, modified time), which is the order the pick list receives.
     */
    private fun getMapForSortOption(): java.util.LinkedHashMap<String, String> {
        if (sortOptionsMap == null) {
            sortOptionsMap = java.util.LinkedHashMap<String, String>()
            sortOptionsMap?.let {
                it["122333"] = deskCommonUtil.getString(
                    context,
                    com.zoho.desk.asap.common.R.string.DeskPortal_Label_SortOption_relevance
                )
                it["122336"] = deskCommonUtil.getString(
                    context,
                    R.string.DeskPortal_Label_SortOption_created_time
                )
                it["122337"] = deskCommonUtil.getString(
                    context,
                    R.string.DeskPortal_Label_SortOption_modified_time
                )
            }
        }
        // Non-null here because the branch above fills it on the first call.
        return sortOptionsMap!!
    }

    /**
     * Resets paging to the first page with the given query and asks the UI to reload, which leads
     * back to getZPlatformListData; since currentListData is now empty, that call fetches instead
     * of replaying old rows.
     */
    private fun refreshList(currentSearchQry: String?) {
        needRefreshAfterFetch = false
        currentListData.clear()
        searchString = currentSearchQry
        fromIdx = 1
        uiHandler?.refresh()
    }


    /**
     * Only the sort arrow and sort label keys are touched; other header items pass through
     * unchanged.
     */
    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        items.forEach { item ->
            when (item.key) {
                "zpSortDownArrow" -> {
                    // The arrow sits beside the label, so it is kept out of accessibility.
                    item.setBasicAccessibilityData(
                        accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY
                    )
                    item.setImageData(
                        drawable = deskCommonUtil.getDrawable(
                            context,
                            com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow
                        )
                    )

                }

                "ticketSearchSortLabel" -> {
                    sortLabelView = item
                    // Null until changeSortLabelValue has run, which happens only after a sort
                    // option came from arguments or from a sort result.
                    item.setData(
                        data = currentSortLabelRes?.let { deskCommonUtil.getString(context, it) }
                    )
                }

            }
        }
        return items
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Rows whose data is not a TicketEntity are returned unchanged.
        val ticketData = (data.data as? TicketEntity)
        if (ticketData != null) {
            items.forEach { item ->
                TicketBinderUtil.getInstance(context)
                    .renderTicketMeta(ticketData, item, currentStatus = currentStatus)
                // Runs after renderTicketMeta for each view, so these branches override what it
                // set for the same keys.
                when (item.key) {
                    "zpsubject" -> {
                        // The current query goes along with each text, null or empty when not
                        // searching; the ticket number gets a leading # the same way.
                        zdpCommonUtil.bindSearchResult(item, searchString, ticketData.subject)
                    }

                    "zpticketnumber" -> {
                        zdpCommonUtil.bindSearchResult(item, searchString, "#" + ticketData.ticketNumber)
                    }

                    "zpdepartmentname" -> {
                        // shown only while all departments are listed and the item is not hidden already
                        item.isHide = !(selectedDeptId == "101" && !item.isHide)
                    }

                    "zpticketowner" -> {
                        // Owner and its separator are hidden together for type "1101", the one
                        // sent as Mytickets.
                        item.isHide = (selectedTicketType == "1101")
                    }

                    "zpticketownerseparator" -> {
                        item.isHide = (selectedTicketType == "1101")
                    }
                }
            }
        }
        return items
    }

    /**
     * Base action handling runs first, then the ticket-specific keys; other keys reach only the
     * base.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when (actionKey) {
            "openTicketDetail" -> {
                // Stored before getBundle is called below, since that bundle takes ticket id,
                // number and channel from this field; a missing ticket leaves those keys out.
                selectedTicket = (data as? ZPlatformContentPatternData)?.data as? TicketEntity
                // The click event depends on the screen: the search screen reports a search click,
                // the plain list a detail click, both carrying the ticket number.
                when (isSearchEnabled()) {
                    true -> {
                        triggerAnEvent(
                            ZDPEvents.EventName.SEARCH_TICKET_CLICK,
                            ZDPEvents.EventScreen.GLOBAL_SEARCH,
                            null,
                            selectedTicket?.ticketNumber
                        )
                    }

                    else -> {
                        triggerAnEvent(
                            ZDPEvents.EventName.TICKETS_DETAIL_CLICK,
                            ZDPEvents.EventScreen.TICKETS_LIST,
                            null,
                            selectedTicket?.ticketNumber
                        )
                    }
                }
                // The request key is the action key, so a result from the detail screen comes back
                // to onResultData under "openTicketDetail".
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke()
                        .add()
                        .setNavigationKey("ticketDetailScreen")
                        .setRequestKey(actionKey)
                        .passData(getBundle(actionKey))
                        .build()
                )
            }

            "addButtonClick" -> {
                val bundle = Bundle()
                // With a form pair from deskCommonUtil the property editor opens directly with its
                // department and layout ids; without one the department screen opens instead.
                // Example: a pair ("5","7") puts departmentId 5 and layoutId 7 and targets
                // ticketPropertyEditorScreen.
                val destination = deskCommonUtil.formToLoad?.let { formsPair ->
                    bundle.putString("departmentId", formsPair.first)
                    bundle.putString("layoutId", formsPair.second)
                    // The title is added only when getSubmitTicketTitle returns one.
                    deskCommonUtil.getSubmitTicketTitle().let {
                        if (it != null) {
                            bundle.putString("submitTicketTitle", it)
                        }
                    }
                    "ticketPropertyEditorScreen"
                } ?: run {
                    "ticketDepartmentScreen"
                }
                // Reported with the empty-tickets-view source whichever destination was picked.
                triggerAnEvent(
                    ZDPEvents.EventName.TICKETS_ADD_TICKET_CLICK,
                    ZDPEvents.EventScreen.TICKETS_LIST,
                    ZDPEvents.EventSource.EMPTY_TICKETS_VIEW
                )
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke()
                        .add()
                        .setNavigationKey(destination)
                        .passData(bundle)
                        .build()
                )
            }

            "onTicketSearchSort" -> {
                // No navigation key is set here; the request key routes the chosen option back to
                // onResultData under "onTicketSearchSort".
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke()
                        .setRequestKey(actionKey)
                        .add()
                        .passData(getBundle(actionKey))
                        .build()
                )
            }

        }
    }

    /**
     * Adds action-specific keys to the base bundle; any other key, such as the empty one from
     * retryAction, returns the base bundle alone.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        when (actionKey) {
            "openTicketDetail" -> {
                bundle.putBoolean("isHideSideMenu", isHideSideMenu)
                selectedTicket?.let {
                    bundle.putString("ticketId", it.id)
                    bundle.putString("ticketNumber", it.ticketNumber)
                    bundle.putString("ticketChannel", it.channel)
                }
            }

            "onTicketSearchSort" -> {
                // Until a sort option is set, the relevance entry is passed as the selected one.
                (currentSortOption ?: "122333").let{
                    // The pick list gets the ordered options, the sort-by title and the selected
                    // key.
                    val map = zdpCommonUtil.getBundleForPickList(
                        getMapForSortOption(),
                        deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_sory_by),
                        it
                    )
                    bundle.putAll(map)
                }
            }
        }
        return bundle
    }

    /**
     * Same page size as the limit in both requests and the fromIdx step in renderTicketData.
     */
    override fun getLoadMoreOffset(): Int {
        return 20
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // Nothing happens while resultSet is false; see initialize.
        if (resultSet) {
            // A non-load-more call with rows already held replays them without a request, which is
            // why refreshList and the sort result empty currentListData first.
            if (!isLoadMore && currentListData.isNotEmpty()) {
                onListSuccess(currentListData)
                return
            }
            // A first load always runs; a load more runs only while the last batch reported more,
            // otherwise the call returns without any callback.
            if (!isLoadMore || (isLoadMore && isLoadMoreAvailable)) {
                val onListSuccessWrapper = TicketsListLoadCallback(this, onListSuccess)
                // Failures go through checkDataAndInvokeOnFail with the screen's onFail.
                val errorHandlerWrapper: (ZDPortalException) -> Unit = {
                    checkDataAndInvokeOnFail(onFail, it)
                }
                val onSearchListSuccessWrapper = TicketsListStringCallback(this, onListSuccess) as (List<TicketEntity>, Boolean, String) -> Unit

                if (isSearchEnabled()) {
                    // Null or blank queries never reach the API.
                    if (searchString?.takeIf { !it.isBlank() } != null) {
                        // The no-data visuals switch to the search variant before the call, so an
                        // empty result shows the no-matching-results message.
                        noDataErrorImg = com.zoho.desk.asap.common.R.drawable.zdp_ic_error_search
                        noDataErrorImgDark = com.zoho.desk.asap.common.R.drawable.zdp_ic_error_search_night
                        noDataErrorHeaderRes = com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_matching_results
                        noDataErrorDescRes = ""
                        // Query, index and sort are read once, so the request uses the values of
                        // this moment even if the fields change before the response.
                        val searchQuery = searchString!!
                        val startIdx = fromIdx
                        val sortOption = currentSortOption
                        val prefUtil = apiRepository.prefUtil
                        val map = hashMapOf("searchStr" to searchQuery)
                        map["from"] = startIdx.toString()
                        map["limit"] = "20"
                        // Only the department from prefUtil applies to search; selectedDeptId is
                        // not used here.
                        if (!TextUtils.isEmpty(prefUtil!!.departmentId)) {
                            map["departmentId"] = prefUtil.departmentId
                        }
                        // Example: "122337" sends sortBy -modifiedTime; "122333" or any other
                        // unknown key sends relevance; null sends no sortBy.
                        if (sortOption != null) {
                            map["sortBy"] = when (sortOption) {
                                "122336" -> "-createdTime"
                                "122337" -> "-modifiedTime"
                                else -> "relevance"
                            }
                        }
                        // Search type is Alltickets when account tickets are enabled in prefUtil,
                        // else Mytickets; the ticket type filter is not used.
                        map["type"] = "Mytickets"
                        if (prefUtil.isAccountsTicketsEnabled) {
                            map["type"] = "Alltickets"
                        }
                        // The query goes to the handler as well as in the map;
                        // onSearchTicketsLoaded compares a query against the current one before
                        // rendering.
                        ZDPortalTicketsAPI.searchTickets(
                            TicketsCallbackHandler(apiRepository, errorHandlerWrapper, onSearchListSuccessWrapper, searchQuery),
                            map
                        )
                    } else {
                        // Without a query the screen shows the start-search state through
                        // onFail(noData) and no request is made.
                        noDataErrorHeaderRes =
                            com.zoho.desk.asap.common.R.string.DeskPortal_Label_start_search
                        noDataErrorDescRes = ""
                        noDataErrorImg = com.zoho.desk.asap.common.R.drawable.zdp_ic_start_search
                        noDataErrorImgDark = com.zoho.desk.asap.common.R.drawable.zdp_ic_start_search_night
                        onFail(ZPlatformUIProtoConstants.ZPUIStateType.noData)
                    }
                } else if (!isSearchEnabled()) {
                    val startIdx = fromIdx
                    val onFetchSuccess = TicketsListBatchCallback(this, onListSuccessWrapper) as (List<TicketEntity>, Boolean, Boolean) -> Unit
                    val onFetchFailed = TicketsListErrorHandler(this, errorHandlerWrapper) as (ZDPortalException) -> Unit
                    val prefUtil = apiRepository.prefUtil
                    // Only the first page reads the database, filtered by the same status, type,
                    // department and account as the request.
                    if (startIdx == 1) {
                        // stored tickets are shown first while the list is fetched again
                        val cachedTickets = apiRepository.database.ticketDao()
                            .checkConditionAndGetTickets(currentStatus, selectedTicketType, selectedDeptId, selectedAccountId)
                        // An empty cache sends nothing ahead of the network result.
                        if (cachedTickets!!.isNotEmpty()) {
                            // Cached rows go out with load-more false and the last flag true,
                            // before the network request starts.
                            onFetchSuccess(cachedTickets, false, true)
                        }
                    }
                    // Example: fromIdx 21, status open, department "101", no prefUtil department,
                    // account "201", type "1102" gives from=21, limit=20, include=assignee,
                    // status=open, type=Alltickets.
                    val map = HashMap<String, String>()
                    map["from"] = startIdx.toString()
                    map["limit"] = "20"
                    map["include"] = "assignee"
                    map["status"] = currentStatus
                    // A department from prefUtil takes precedence over selectedDeptId.
                    if (!TextUtils.isEmpty(prefUtil!!.departmentId)) {
                        map["departmentId"] = prefUtil.departmentId
                    } else if (selectedDeptId != "101") {
                        map["departmentId"] = selectedDeptId
                    }
                    if (selectedAccountId != "201") {
                        map["accountId"] = selectedAccountId
                    }
                    // Any other type value leaves type out of the request.
                    when (selectedTicketType) {
                        "1101" -> {
                            map["type"] = "Mytickets"
                        }

                        "1102" -> {
                            map["type"] = "Alltickets"
                        }

                        "1103" -> {
                            map["type"] = "Assignedtickets"
                        }
                    }
                    // The sync handler gets the page index and all filters along with the failure
                    // and success callbacks.
                    ZDPortalTicketsAPI.getTicketsList(
                        TicketsSyncCallbackHandler(
                            apiRepository, startIdx, currentStatus, selectedTicketType,
                            selectedDeptId, selectedAccountId, onFetchFailed, onFetchSuccess
                        ),
                        map
                    )
                }
            }
        }
    }

    /**
     * Takes a search batch with its load-more flag and the query it belongs to; a match with the
     * current query renders it as a normal, non-background batch.
     */
    fun onSearchTicketsLoaded(onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, it: List<TicketEntity>, isLoadMoreAvailable: Boolean, searchString: String) {
        // results of an older search query are dropped
        if (searchString == this.searchString) {
            renderTicketData(onListSuccess, it, isLoadMoreAvailable, false)
        }
    }

    /**
     * Records the background flag in isTicketFetchInProgress, then forwards the tickets and both
     * flags unchanged.
     */
    fun onTicketsLoadedWithFetchFlag(onTicketsLoaded: (List<TicketEntity>, Boolean, Boolean) -> Unit, it: List<TicketEntity>, isLoadMoreAvailable: Boolean, isBgrefreshing: Boolean) {
        isTicketFetchInProgress = isBgrefreshing
        onTicketsLoaded(it, isLoadMoreAvailable, isBgrefreshing)
    }

    /**
     * Applies one loaded batch: stores the load-more flag, appends the rows to currentListData,
     * hands only this batch to onListSuccess, then enables or disables load more.
     */
    fun renderTicketData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        ticketsList: List<TicketEntity>,
        isLoadMoreAvail: Boolean,
        isBgrefreshing: Boolean
    ) {
        this.isLoadMoreAvailable = isLoadMoreAvail
        val ticketList = ArrayList<ZPlatformContentPatternData>()
        // A background batch neither clears rows nor moves fromIdx, so the next non-background
        // first-page batch still finds fromIdx 1 and replaces the list.
        if (!isBgrefreshing) {
            // Example: the first page finds fromIdx 1, clears the old rows and leaves fromIdx at
            // 21, the from value of the next load more.
            if (fromIdx == 1) {
                currentListData.clear()
            }
            fromIdx += 20
        }
        // The ticket id is the row key.
        ticketsList.forEach { ticketList.add(ZPlatformContentPatternData(it.id, it)) }
        currentListData.addAll(ticketList)
        onListSuccess(ticketList)
        uiHandler?.enableLoadMore(isLoadMoreAvailable)
    }

    /**
     * Sets every no-data and server-error resource before calling onFail, so the failure state
     * drawn from them shows the tickets messages.
     */
    fun onTicketsFetchFailed(onFail: (ZDPortalException) -> Unit, it: ZDPortalException) {
        isTicketFetchInProgress = false
        noDataErrorImg = R.drawable.zdp_ic_error_no_tickets
        noDataErrorImgDark = R.drawable.zdp_ic_error_no_tickets_night
        noDataErrorHeaderRes = R.string.DeskPortal_errormsg_no_tickets_header
        noDataErrorDescRes =
            deskCommonUtil.getString(context, R.string.DeskPortal_errormsg_no_tickets_desc)
        serverErrorHeaderRes = R.string.DeskPortal_Errormsg_ticket_fetch_failed
        // -1 is stored only when an add-ticket config exists and disallows adding; a missing
        // config keeps the add-ticket label.
        addBtnMsg = if (TicketUtil.getInstance().addTicketConfig?.isAddTicketAllowed() == false) {
            -1
        } else {
            com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_addticket_title
        }
        // Kept for retryAction.
        currentException = it
        onFail(it)
    }

    /**
     * Runs base setup first, then reads arguments, reports success, renders the list and floating
     * header segments, subscribes for results and sets the title.
     */
    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        arguments?.let {
            // A status argument replaces the default and holds fetching until a filter result
            // arrives for that status.
            it.getString("currentStatus")?.let {
                resultSet = false
                currentStatus = it
            }
        }
        onSuccess()
        // A sort option from arguments applies only if none is set yet, so an option already held
        // survives a later initialize.
        if (currentSortOption == null) {
            arguments?.getString("sortOption")?.let {
                currentSortOption = it
                changeSortLabelValue()
            }
        }
        listUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        listUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader)
        if (isSearchEnabled()) {
            navHandler?.subscribeForResult(ZDPCommonConstants.TICKETS_ID)
        }
        // Filter results are keyed by the status value, matching the first branch of onResultData.
        navHandler?.subscribeForResult(currentStatus)
        setScreenTitle(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_myticket_title))
    }

    /**
     * After the base handling, each request key updates state and, where needed, resets paging.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when (requestKey) {
            // Each filter value is assigned whenever present, but its selection event fires only
            // when the value changed.
            currentStatus -> {
                data?.getString("deptId")?.let {
                    if (it != selectedDeptId) {
                        val title = data.getString("departmentName")
                        triggerAnEvent(
                            ZDPEvents.EventName.TICKETS_FILTER_SELECTION,
                            ZDPEvents.EventScreen.TICKETS_LIST,
                            ZDPEvents.EventSource.TICKET_DEPARTMENT,
                            title
                        )
                    }
                    selectedDeptId = it
                }
                data?.getString("ticketType")?.let {
                    if (it != selectedTicketType) {
                        // Event title for the type: team tickets for "1102", cc tickets for
                        // "1103", my tickets for anything else.
                        val title = when (it) {
                            "1102" -> deskCommonUtil.getString(
                                context,
                                R.string.DeskPortal_Ticket_Label_team_tickets
                            )

                            "1103" -> deskCommonUtil.getString(
                                context,
                                R.string.DeskPortal_Ticket_Label_cc_tickets
                            )

                            else -> deskCommonUtil.getString(
                                context,
                                com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_myticket_title
                            )
                        }
                        triggerAnEvent(
                            ZDPEvents.EventName.TICKETS_FILTER_SELECTION,
                            ZDPEvents.EventScreen.TICKETS_LIST,
                            ZDPEvents.EventSource.TICKET_TYPE,
                            title
                        )
                    }
                    selectedTicketType = it
                }
                data?.getString("accountId")?.let {
                    if (it != selectedAccountId) {
                        val title = data.getString("accountName")
                        triggerAnEvent(
                            ZDPEvents.EventName.TICKETS_FILTER_SELECTION,
                            ZDPEvents.EventScreen.TICKETS_LIST,
                            ZDPEvents.EventSource.TICKET_ACCOUNTS,
                            title
                        )
                    }
                    selectedAccountId = it
                }
                // Reloads on the first filter result after a status argument or when the sender
                // sets needRefresh; a changed filter without needRefresh does not reload.
                if (!resultSet || (data?.getBoolean("needRefresh", false) == true)) {
                    resultSet = true
                    refreshList(null)
                }
            }

            ZDPCommonConstants.TICKETS_ID -> {
                // A changed query, including null against empty, restarts paging with it; the same
                // query does nothing.
                val qry = data?.getString("searchString")
                if (qry != searchString) {
                    refreshList(qry)
                    return
                }
            }

            "openTicketDetail" -> {
                // When the detail screen asks for a refresh, the list reloads with the current
                // query and the result is passed on to the parent.
                if (data?.getBoolean("needRefresh", false) == true) {
                    refreshList(searchString)
                    navHandler?.setParentResult(requestKey, data)
                }
            }

            "onTicketSearchSort" -> {
                // A null selectedId also counts as a change while an option is set, which resets
                // currentSortOption to null and the label to relevance.
                if (currentSortOption != data?.getString("selectedId")) {
                    currentSortOption = data?.getString("selectedId")
                    changeSortLabelValue()
                    fromIdx = 1
                    // With the held rows gone, the refresh below fetches page one instead of
                    // replaying old rows.
                    currentListData = arrayListOf()
                    // The event label is the option's text from getMapForSortOption, null for a
                    // null option.
                    triggerAnEvent(
                        ZDPEvents.EventName.SEARCH_FILTER_SELECTION,
                        ZDPEvents.EventScreen.GLOBAL_SEARCH,
                        ZDPEvents.EventSource.TICKETS_SORT_BY,
                        getMapForSortOption()[currentSortOption]
                    )
                    uiHandler?.refresh()
                    // The header label is updated in place only if bindItems has captured it.
                    sortLabelView?.let { view ->
                        view.setData(
                            data = currentSortLabelRes?.let { deskCommonUtil.getString(context, it) }
                        )
                        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader, view)
                    }
                }
            }
        }

    }

    /**
     * Error code 104 on the last failure leads to the add-ticket navigation with only the base
     * bundle; any other error, or none, reloads the list.
     */
    override fun retryAction() {
        if (currentException?.errorCode == 104) {
            navHandler?.startNavigation(
                ZPlatformNavigationData.invoke()
                    .add()
                    .setNavigationKey("navigateToAddTicket")
                    .passData(getBundle(""))
                    .build()
            )
        } else {
            uiHandler?.refresh()
        }
    }


}
