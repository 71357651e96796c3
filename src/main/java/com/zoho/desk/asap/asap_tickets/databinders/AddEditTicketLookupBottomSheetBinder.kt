/*
 * Feeds a bottom-sheet pick list for one lookup field of the add/edit ticket form, chosen by the
 * fieldApiName argument: accounts, departments, products or templates. initialize reads the field
 * name, department id, layout id and the show-all flag from the arguments, then hands off to the
 * base initialize. getZPlatformListData asks the tickets repository for the matching rows and
 * turns each into a content pattern marked "selectedCell" when isSelected holds. Every result goes
 * through invokeSuccess, which sets the empty-state visuals, paging flags and offset, puts the
 * optional all entry first, and keeps oldListData and currentListData in step for the diff util.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.zoho.desk.asap.api.response.ASAPAccount
import com.zoho.desk.asap.api.response.Product
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPBottomSheetPickListBinder
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import com.zoho.desk.asap.common.R as CommonR

class AddEditTicketLookupBottomSheetBinder(var con: Context) :
    ZDPBottomSheetPickListBinder(con) {

    /**
     * Obtained once per binder; every fetch in getZPlatformListData goes through this repository.
     */
    private var apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(con)

    /**
     * Selects which fetch branch runs and whether an all entry can appear; if the argument is
     * absent it stays empty and no branch matches, so nothing is fetched.
     */
    private var fieldApiName = ""

    /**
     * Passed to the product and template fetches; stays "-1" when no deptId argument is given.
     */
    private var departmentId = "-1"

    /**
     * Used only by the template fetch; stays "-1" without a layoutId argument.
     */
    private var layoutId = "-1"

    /**
     * True only when the last page held exactly 50 rows; while false, a load-more request fetches
     * nothing.
     */
    private var isLoadMoreAvail = false

    /**
     * When false, getAllIdData returns null for every field.
     */
    private var showAllId = false

    private var selectedId: String? = null

    override fun getDiffUtil(): ZPlatformDiffUtil {
        return LookupBottomSheetDiffUtil(this)
    }

    /**
     * The same 50 is used in invokeSuccess to decide whether more pages exist and to advance
     * fromIdx.
     */
    override fun getLoadMoreOffset(): Int {
        return 50
    }

    // Optional "all" entry shown on top of the account / department pickers
    private fun getAllIdData(): ZPlatformContentPatternData? {

        if (!showAllId) {
            return null
        }

        // Id "201" takes the all-accounts label and any other id the all-departments label; the
        // entry is marked selected the same way as a fetched row.
        fun createAllIdData(id: String): ZPlatformContentPatternData {
            return ZPlatformContentPatternData(
                id,
                deskCommonUtil.getString(
                    context,
                    if (id == "201") R.string.DeskPortal_Ticket_Label_all_account else R.string.DeskPortal_Ticket_Label_all_dept
                ),
                if (isSelected(id)) "selectedCell" else null
            )
        }

        // Only the account and department pickers get the extra entry; product and template get
        // null even when showAllId is true.
        return when (fieldApiName) {
            "accountId" -> createAllIdData("201")
            "departmentId" -> createAllIdData("101")
            else -> null
        }
    }

    private fun invokeSuccess(
        changeFromIdx: Boolean,
        values: ArrayList<ZPlatformContentPatternData>,
        onSuccess: (values: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (type: ZPUIStateType) -> Unit
    ) {
        // An empty result stops paging, clears both list snapshots and shows the no-data state
        // with the sheet expanded; with a search string the search-specific image and message
        // replace the general ones.
        if (values.isEmpty()) {
            uiHandler?.enableLoadMore(false)
            noDataErrorImg = CommonR.drawable.zdp_ic_no_data
            noDataErrorImgDark = CommonR.drawable.zdp_ic_no_data_night
            noDataErrorHeaderRes = CommonR.string.DeskPortal_Nodatamsg_general
            noDataErrorDescRes = ""

            if(searchString.isNullOrEmpty()) {
                noDataErrorImg = CommonR.drawable.zdp_ic_no_data
                noDataErrorImgDark = CommonR.drawable.zdp_ic_no_data_night
                noDataErrorHeaderRes = CommonR.string.DeskPortal_Nodatamsg_general
                noDataErrorDescRes = ""
            }else{
                noDataErrorImg = CommonR.drawable.zdp_ic_error_search
                noDataErrorImgDark = CommonR.drawable.zdp_ic_error_search_night
                noDataErrorHeaderRes = CommonR.string.DeskPortal_errormsg_no_matching_results
                noDataErrorDescRes = ""
            }

            // True only when a non-blank search produced nothing.
            needToCloseOnCollapse =
                !(searchString.isNullOrBlank())
            oldListData.clear()
            currentListData.clear()
            onFail(ZPUIStateType.noData)
            uiHandler?.setExpanded(true)
            return
        }

        // Load-more UI is enabled at 50 or more rows, while isLoadMoreAvail needs exactly 50; for
        // example 50 rows set both, 30 rows clear both.
        uiHandler?.enableLoadMore(values.size >= 50)
        isLoadMoreAvail = values.size == 50

        // Only callers that page through the server advance the offset; department and
        // template pass searchString == null, so searched results do not move it.
        if (changeFromIdx) {
            fromIdx += 50
        }

        val list = arrayListOf<ZPlatformContentPatternData>()
        // When present, the all entry is placed ahead of the fetched rows.
        val allIdData = getAllIdData()

        allIdData?.let {
            list.add(it)
        }
        list.addAll(values)

        // oldListData takes the previous contents before currentListData grows, so the two can be
        // compared; currentListData is appended to after onSuccess, so it accumulates rows across
        // pages.
        oldListData.clear()
        oldListData.addAll(currentListData)
        needToCloseOnCollapse = false
        onSuccess(list)
        currentListData.addAll(list)

        // Until search is enabled, the search bar is requested once fromIdx exceeds 51 or the list
        // has more than 5 rows, e.g. a first page of 6 rows, and the top bar is re-rendered.
        if (!isSearchEnabled) {
            needSearch =
                (fromIdx > 51 || list.size > 5)
            uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        }
    }

    override fun getZPlatformListData(
        onSuccess: (values: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (type: ZPUIStateType) -> Unit,
        isLoadMore: Boolean
    ) {
        // Filled by whichever callback runs, then handed to invokeSuccess.
        val list = ArrayList<ZPlatformContentPatternData>()
        // A first load always fetches; a load-more fetches only if the previous page was full.
        if (isLoadMore.not() || isLoadMoreAvail) {
            when (fieldApiName) {
                "accountId" -> {
                    apiRepository.fetchAccounts(
                        searchString,
                        fromIdx,
                        { accounts: ArrayList<ASAPAccount>, s ->
                            if (TextUtils.isEmpty(searchString) || searchString == s) {
                                accounts.forEach {
                                    list.add(
                                        ZPlatformContentPatternData(
                                            it.id,
                                            it.accountName,
                                            if (isSelected(it.id)) "selectedCell" else null,
                                        )
                                    )
                                }
                                invokeSuccess(true, list, onSuccess, onFail)
                            }

                        },
                    )
                }
                "departmentId" -> {
                    // Departments come in one call and are filtered locally by customer-portal
                    // name, ignoring case; entries with a null name never match a search, entries
                    // with a null id are skipped, and a failed fetch is shown as an empty list.
                    apiRepository.fetchDepartments({
                        var departments = if (TextUtils.isEmpty(searchString)) it else {
                            it.filter {
                                it.nameInCustomerPortal?.let {
                                    it.contains(searchString!!, true)
                                } ?: false
                            }
                        }
                        departments.forEach {
                            it.id?.let { id ->
                                list.add(
                                    ZPlatformContentPatternData(
                                        id,
                                        it.nameInCustomerPortal,
                                        if (isSelected(id)) "selectedCell" else null,
                                    )
                                )
                            }
                        }
                        invokeSuccess(searchString == null, list, onSuccess, onFail)
                    }, { _ ->
                        invokeSuccess(
                            true,
                            arrayListOf(),
                            onSuccess,
                            onFail
                        )
                    })
                }
                "productId" -> {
                    // Products are searched on the server within the department at the current
                    // offset; a null search string is sent as empty.
                    apiRepository.fetchProducts(
                        departmentId,
                        searchString ?: "",
                        fromIdx,
                        { products: ArrayList<Product>, s ->
                            if (TextUtils.isEmpty(searchString) || searchString == s) {
                                products.forEach {

                                    list.add(
                                        ZPlatformContentPatternData(
                                            it.id,
                                            it.productName,
                                            if (isSelected(it.id)) "selectedCell" else null
                                        )
                                    )
                                }
                                invokeSuccess(true, list, onSuccess, onFail)
                            }
                        },
                        {
                            // A failed product fetch is treated as an empty result and ends in the
                            // no-data state.
                            invokeSuccess(true, arrayListOf(), onSuccess, onFail)
                        }
                    )
                }
                "template" -> {
                    // Templates are paged on the server by department, layout and offset but
                    // filtered by name locally; a null list adds no rows and ends in the no-data
                    // state.
                    apiRepository.fetchTemplatesList(
                        departmentId,
                        layoutId,
                        fromIdx,
                        { _templates ->
                            val templates = if (TextUtils.isEmpty(searchString)) _templates else {
                                _templates?.filter {
                                    it.ticketTemplateName.contains(
                                        searchString!!,
                                        true
                                    )
                                }
                            }
                            templates?.forEach {
                                list.add(
                                    ZPlatformContentPatternData(
                                        it.id,
                                        it.ticketTemplateName,
                                        if (isSelected(it.id)) "selectedCell" else null
                                    )
                                )
                            }
                            invokeSuccess(searchString == null, list, onSuccess, onFail)
                        }
                    )
                }
            }
        }
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (type: ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        arguments?.getString("fieldApiName")?.let {
            fieldApiName = it
        }

        arguments?.getString("deptId")?.let {
            departmentId = it
        }

        arguments?.getString("layoutId")?.let {
            layoutId = it
        }

        // Unlike the string fields, this flag is reassigned on every initialize and falls back to
        // false when there are no arguments.
        showAllId = arguments?.getBoolean("123001", false) ?: false

        // The fields above are set before this call, so anything the base initialize triggers
        // already sees them.
        super.initialize(
            arguments,
            onSuccess,
            onFail,
            bottomSheetUIHandler,
            navigationHandler
        )
    }
}
