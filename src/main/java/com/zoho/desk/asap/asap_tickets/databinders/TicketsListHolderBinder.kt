/*
 * Drives the tickets list screen. It builds one pager page per ticket status, or only the status
 * passed in as ticketStatus, tracks which page is shown, and holds the department, account and
 * ticket type filters. Results from the filter and other screens come back through onResultData.
 * That method marks every status list as needing a refresh and sends the current filter bundle to
 * the navigation handler, keyed by the shown status. initialize seeds the refresh map and the
 * status restriction that the pager, bindItems and the result key read.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

/**
 * TicketsListHolderBinder - Tickets list screen binder.
 */
class TicketsListHolderBinder(c: Context) : ZDPortalDetailsBinder(c, ZDPCommonConstants.TICKETS_ID) {
    /**
     * Set once a ticketId argument has been seen, so a later initialize with a ticketId does not
     * open the detail screen again.
     */
    private var ticketNavToDetails = false
    /**
     * When set, only this status's page is built, baseStackHolder is hidden, and results are keyed
     * by it instead of by currentList.
     */
    private var ticketStatusNeedToDisplay: String? = null
    private var apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)

    /**
     * Filter values sent in every state bundle. The filter screen's result replaces them.
     */
    private var selectedDeptId: String? = "101"
    private var selectedAccountId: String? = "201"
    private var selectedDeptName: String? = deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Label_all_dept)
    private var selectedAccountName: String? = deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Label_all_account)
    private var selectedTicketType: String? = "1101"
    /**
     * Key of the page currently shown. onPageSelected updates it from the pager position.
     */
    private var currentList: String = "open"

    private val hostContext: Context = c

    /**
     * Per-status flag saying whether that list must reload. changeListRefreshState only marks keys
     * that are already present, so only the keys put here by initialize are ever marked.
     */
    private var listAndRefreshMap = HashMap<String, Boolean>()

    private val ticketUtil = TicketUtil.getInstance()

    /**
     * Marks every known list as stale. With notifyCurrentList false the flags are set, but no
     * result is sent until a page is next selected.
     */
    private fun changeListRefreshState(notifyCurrentList: Boolean = true) {
        for (entry in listAndRefreshMap) {
            listAndRefreshMap[entry.key] = true
        }
        if (notifyCurrentList) {
            notifyCurrentListAndSaveForOtherList(getCurrentStateBundle())
        }
    }

    /**
     * Sends the state for the newly shown list, whose needRefresh carries its flag, then clears
     * that flag so the list reloads once. For example, after a filter change all three flags are
     * true. Moving to closed sends needRefresh true and resets closed to false, while onhold stays
     * true until it is shown.
     */
    private fun checkAndSetResultForCurrentScreen() {
        notifyCurrentListAndSaveForOtherList(getCurrentStateBundle())
        listAndRefreshMap[currentList] = false
    }

    /**
     * Writes the filters into the given bundle, or into a new one, so the caller's extras are
     * kept. needRefresh is false when the current list has no entry in the map.
     */
    private fun getCurrentStateBundle(bundle: Bundle? = null): Bundle {
        return (bundle ?: Bundle()).apply {
            putString("deptId", selectedDeptId)
            putString("accountId", selectedAccountId)
            putString("accountName", selectedAccountName)
            putString("departmentName", selectedDeptName)
            putString("ticketType", selectedTicketType)
            putBoolean("needRefresh", listAndRefreshMap[currentList] == true)
        }
    }

    /**
     * A null bundle sends nothing. The result key is the forced status when one is set, otherwise
     * the shown list.
     */
    private fun notifyCurrentListAndSaveForOtherList(data: Bundle?) {
        data?.let {
            navHandler?.setResult(ticketStatusNeedToDisplay ?: currentList, it)
        }
    }

    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        items.forEach {
            when (it.key) {
                "baseStackHolder" -> {
                    // The top stack is hidden whenever the screen is restricted to a single
                    // status.
                    it.isHide = ticketStatusNeedToDisplay != null
                }
                "zpFilter" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_TicketFilter))
                    it.setImageData(drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_action_filter))
                    // Hidden only when the configuration explicitly disallows filtering. A missing
                    // configuration or a null answer leaves the filter visible.
                    val isAllowed = ticketUtil.configuration?.isTicketFilterAllowed()
                    it.isHide = isAllowed == false
                }
            }
        }
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        items.find { it.key == "zpticketFilter" }?.apply {
            setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_TicketFilter))
            setImageData(drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_action_filter))
        }
        return items
    }

    override fun doPerform(actionKey: String, clickData: ZPlatformPatternData?) {
        super.doPerform(actionKey, clickData)
        // Opens the filter screen with the current filters, under the same request key that
        // onResultData later matches.
        if (actionKey == "filterTicket") {
            navHandler?.startNavigation(
                ZPlatformNavigationData()
                    .setRequestKey(actionKey)
                    .passData(getBundle(actionKey)).build()
            )
        }
    }

    override fun getBundle(extra: String): Bundle {
        val bundle = super.getBundle(extra)
        // Search and the language chooser get the parent's bundle unchanged. Every other action
        // gets the current filter state added to it.
        return when (extra) {
            "zpsearch", "onLangChoserClick" -> {
                bundle
            }
            else -> {
                getCurrentStateBundle(bundle)
            }
        }
    }

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        // The department fetch's result is not used here. Success and failure both report an empty
        // header, so a failed fetch never blocks the screen.
        apiRepository.fetchDepartments({ onHeaderSuccess(ZPlatformContentPatternData("", "")) }, {
            onHeaderSuccess(ZPlatformContentPatternData("", ""))
        })
    }

    override fun getZPlatformViewPagerData(recordId: String, fieldName: String): ArrayList<ZPlatformPageContentPatternData> {
        val data = ArrayList<ZPlatformPageContentPatternData>()
        // With no ticketStatus all three pages are added in the order open, closed, on hold. A
        // ticketStatus of open, closed or onhold leaves just that page, and any other value leaves
        // no page.
        if (ticketStatusNeedToDisplay == null || ticketStatusNeedToDisplay == "open") {
            data.add(
                ZPlatformPageContentPatternData(
                    "open",
                    "ticketListScreen",
                    Bundle().apply { putString("currentStatus", "open") },
                    deskCommonUtil.getString(hostContext, R.string.DeskPortal_Label_status_open)
                )
            )
        }
        if (ticketStatusNeedToDisplay == null || ticketStatusNeedToDisplay == "closed") {
            data.add(
                ZPlatformPageContentPatternData(
                    "closed",
                    "ticketListScreen",
                    Bundle().apply { putString("currentStatus", "closed") },
                    deskCommonUtil.getString(hostContext, R.string.DeskPortal_Label_status_closed)
                )
            )
        }
        if (ticketStatusNeedToDisplay == null || ticketStatusNeedToDisplay == "onhold") {
            data.add(
                ZPlatformPageContentPatternData(
                    "onhold",
                    "ticketListScreen",
                    Bundle().apply { putString("currentStatus", "onhold") },
                    deskCommonUtil.getString(hostContext, R.string.DeskPortal_Label_status_on_hold)
                )
            )
        }
        return data
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        val ticketId = arguments?.getString("ticketId")
        // A ticketId argument opens the detail screen directly and passes on all the arguments.
        if (ticketId != null) {
            if (!ticketNavToDetails) {
                navHandler?.startNavigation(
                    ZPlatformNavigationData()
                        .passOn().add()
                        .setNavigationKey("ticketDetailScreen")
                        .passData(arguments)
                        .build()
                )

            }
            ticketNavToDetails = true
        }

        arguments?.getString("ticketStatus")?.let {
            ticketStatusNeedToDisplay = it
        }

        // A moduleTitle argument overrides the default "my tickets" title.
        val title = arguments?.getString("moduleTitle") ?: deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_myticket_title)
        setScreenTitle(title)

        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)

        // Seeds the three status keys so changeListRefreshState has entries to mark. Each starts
        // with no refresh pending.
        listAndRefreshMap["open"] = false
        listAndRefreshMap["closed"] = false
        listAndRefreshMap["onhold"] = false

        // Subscribes to the add-ticket result. A needRefresh result from it is handled by the last
        // branch of onResultData.
        navHandler?.subscribeForResult("addTicketRes")
    }

    override fun onPageSelected(recordId: String, fieldName: String, position: Int) {
        super.onPageSelected(recordId, fieldName, position)
        // Positions other than 0 to 2 leave currentList unchanged, but the state for it is still
        // sent.
        when (position) {
            0 -> {
                currentList = "open"
            }
            1 -> {
                currentList = "closed"
            }
            2 -> {
                currentList = "onhold"
            }
        }
        checkAndSetResultForCurrentScreen()
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        if (requestKey == "filterTicket") {
            // Only a change of id or ticket type triggers a refresh. A name alone just updates the
            // labels sent in later bundles.
            var shouldRefresh = false
            data?.getString("deptId")?.let {
                selectedDeptId = it
                shouldRefresh = true
            }
            data?.getString("accountId")?.let {
                selectedAccountId = it
                shouldRefresh = true
            }
            data?.getString("ticketType")?.let {
                selectedTicketType = it
                shouldRefresh = true
            }
            data?.getString("departmentName")?.let {
                selectedDeptName = it
            }
            data?.getString("accountName")?.let {
                selectedAccountName = it
            }
            if (shouldRefresh) {
                changeListRefreshState()
            }
        } else if (requestKey == "openTicketDetail") {
            // Back from ticket detail with needRefresh, all lists are marked stale without sending
            // a result now. The flag is delivered when a page is next selected.
            if (data != null && data.getBoolean("needRefresh", false)) {
                changeListRefreshState(false)
            }
        } else {
            if (data != null && data.getBoolean("needRefresh", false)) {
                changeListRefreshState()
            }
        }
    }

    override fun triggerAnEvent(
        eventName: ZDPEvents.EventName,
        eventScreen: ZDPEvents.EventScreen?,
        eventSource: ZDPEvents.EventSource?,
        eventData: String?
    ) {
        // Defaults the event screen to the tickets list when the caller gave none.
        super.triggerAnEvent(eventName, eventScreen ?: ZDPEvents.EventScreen.TICKETS_LIST, eventSource, eventData)
    }

}
