/*
 * Builds a filter screen for the ticket list with department and account picklists and a choice of
 * ticket type, and returns the chosen values to the screen that opened it. initialize takes
 * earlier selections from its arguments and asks the UI handler to render the segments.
 * getZPlatformListData fetches departments and accounts together, waits on a dispatcher group, and
 * then builds rows according to which lists came back non-empty and which preference flags are on.
 * Every row it builds is stored in viewDataMap under its unique id, so later actions can redraw
 * just that row. Ticket-type taps, lookup results arriving in onResultData and the done action
 * each change or return the five current selection fields.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.response.ASAPAccount
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.entities.DepartmentEntity
import com.zoho.desk.asap.asap_tickets.utils.FieldProperty
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

/**
 * The context goes to the parent list binder with the common tickets screen id; context,
 * deskCommonUtil, prefUtil, uiHandler, navHandler and reqKey used below all come from that parent.
 */
class TicketFilterBinder(var c:Context): ZDPortalListBinder(c,ZDPCommonConstants.TICKETS_ID) {

    private val apiRepository = TicketUtil.getInstance().getAPIRepoInstance(c)
    /**
     * Holds the unique id of the selected ticket-type row, starting at the my-tickets row id;
     * bindListItem compares each row's id against it to choose the highlight and the tick.
     */
    private var selectedTicketType = "1101"
    /**
     * Cleared at the start of each list fetch, so it only holds rows from the latest build;
     * doPerform and onResultData look rows up here to redraw them.
     */
    private val viewDataMap = HashMap<String, ZPlatformContentPatternData>()
    /**
     * Filled by the fetch callbacks; the list build only checks whether each list is empty.
     */
    private val deptList = arrayListOf<DepartmentEntity>()
    private val accountsList = arrayListOf<ASAPAccount>()
    /**
     * Default account id returned on done when no account is picked, paired with the all-accounts
     * label below.
     */
    private var currentAccountId = "201"
    private var currentDepartmentId = "101"
    private var currentAccountsName = deskCommonUtil.getString(context,R.string.DeskPortal_Ticket_Label_all_account)
    private var currentDepartmentName = deskCommonUtil.getString(context,R.string.DeskPortal_Ticket_Label_all_dept)

    /**
     * Enters the group before the request and leaves on both success and failure, so the group's
     * notify still runs if the request fails; a failure leaves deptList empty and the department
     * row is left out.
     */
    private fun fetchDepartments(dispGroup: ASAPDispatcherGroup) {
        dispGroup.enter()
        apiRepository.fetchDepartments({
            deptList.addAll(it)
            dispGroup.leave()
        }, { dispGroup.leave() })
    }


    /**
     * Id and map key of the tickets header row.
     */
    private val TICKETS_ID = "1001"

    /**
     * The callback ignores its second argument and casts the first to a collection of accounts;
     * the group is left only from this callback.
     */
    private fun fetchAccounts(dispGroup: ASAPDispatcherGroup) {
        dispGroup.enter()
        apiRepository.fetchAccounts(null, 1) { it, _ -> accountsList.addAll(it as Collection<ASAPAccount>);dispGroup.leave() }
    }

    /**
     * Calls the parent first, then overwrites each default with the matching argument string; keys
     * that are missing, and a null bundle, keep the defaults.
     */
    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        arguments?.getString("deptId")?.let {
            currentDepartmentId = it
        }
        arguments?.getString("accountId")?.let {
            currentAccountId = it
        }
        arguments?.getString("accountName")?.let {
            currentAccountsName = it
        }
        arguments?.getString("departmentName")?.let {
            currentDepartmentName = it
        }
        arguments?.getString("ticketType")?.let {
            selectedTicketType = it
        }
        // Success is reported before the title is set and the three segments are rendered.
        onSuccess.invoke()
        setScreenTitle(deskCommonUtil.getString(context,com.zoho.desk.asap.common.R.string.DeskPortal_Label_filters))
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    /**
     * Example: with both lists non-empty, account tickets on and CC tickets off, the rows come out
     * in the order 1002, 1003, 1001 header, 1101, 1102.
     */
    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        viewDataMap.clear()
        val group = ASAPDispatcherGroup()
        fetchDepartments(group)
        fetchAccounts(group)
        // Runs once both enter calls have been matched by leave, so both lists are as complete as
        // their requests made them.
        group.notify ({
            val list = arrayListOf<ZPlatformContentPatternData>()
            // Picklist rows carry a FieldProperty whose value is the current name and whose title
            // is the field label; onResultData later changes that value in place.
            if (deptList.isNotEmpty()) {
                val filter = ZPlatformContentPatternData(
                    "1002",
                    FieldProperty(
                        null,
                        currentDepartmentName,
                        deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Label_dept),
                        false
                    ),
                    "Picklist"
                )
                list.add(filter)
                viewDataMap["1002"] = filter
            }
            if (accountsList.isNotEmpty()) {
                val filter = ZPlatformContentPatternData(
                    "1003",
                    FieldProperty(
                        null,
                        currentAccountsName,
                        deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Label_account),
                        false
                    ),
                    "Picklist"
                )
                list.add(filter)
                viewDataMap["1003"] = filter
            }
            // The ticket-type section appears only if at least one flag is on, and my tickets is
            // always part of it; each extra row depends on its own flag.
            if (prefUtil.isAccountsTicketsEnabled() || prefUtil
                    .isCCTicketsEnabled()
            ) {
                val header = ZPlatformContentPatternData(
                    TICKETS_ID,
                    deskCommonUtil.getString(
                        context,
                        R.string.DeskPortal_Ticket_Label_tickets
                    ),
                    "filterHeaderCell"
                )
                viewDataMap[TICKETS_ID] = header
                list.add(header)

                val myticket = ZPlatformContentPatternData(
                    "1101",
                    deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_myticket_title),
                    "filterCell"
                )
                viewDataMap["1101"] = myticket
                list.add(myticket)

                if (prefUtil.isAccountsTicketsEnabled()) {
                    val teamtickets = ZPlatformContentPatternData(
                        "1102",
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Ticket_Label_team_tickets
                        ),
                        "filterCell"
                    )
                    viewDataMap["1102"] = teamtickets
                    list.add(teamtickets)
                }
                if (prefUtil.isCCTicketsEnabled()) {
                    val cctickets = ZPlatformContentPatternData(
                        "1103",
                        deskCommonUtil.getString(
                            context,
                            R.string.DeskPortal_Ticket_Label_cc_tickets
                        ),
                        "filterCell"
                    )
                    viewDataMap["1103"] = cctickets
                    list.add(cctickets)
                }
            }

            onListSuccess.invoke(list)

        })
    }

    /**
     * Header and filter cells carry a String and picklist rows carry a FieldProperty. For a
     * picklist row value falls back to an empty string, and for a string row fieldProperty is
     * null, so each view key only reads the form that fits it.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        val key = data.uniqueId
        val value = data.data as? String ?: ""
        val fieldProperty = data.data as? FieldProperty
        items.forEach { viewData ->
            when (viewData.key) {
                "filterCell" -> {
                    // Only the row whose id equals selectedTicketType gets the theme's list
                    // selector color; all others get the normal item background.
                    viewData.setDataColor(if (selectedTicketType == key) deskCommonUtil.currentThemeBuilder
                        .listSelector else deskCommonUtil.currentThemeBuilder.itemBackground)
                }

                "zplabel" -> {
                    viewData.setData(fieldProperty?.title)
                }

                "zpeditfield" -> {
                    viewData.setData(fieldProperty?.value)
                }

                "zpFilterTitle" -> {
                    viewData.setData(value)
                }

                "zpDepartmentFilterLabel" -> {
                    viewData.setData(value)
                }

                "zpTickIcon" -> {
                    // Hidden first, so every row except the selected one ends with the tick
                    // hidden; the selected row gets the icon, a selected label for accessibility,
                    // and is shown.
                    viewData.setHide(true)
                    if (selectedTicketType == key) {
                        viewData.setBasicAccessibilityData(deskCommonUtil.getString(context,com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Selected))
                        viewData.setImageData(
                            drawable = deskCommonUtil.getDrawable(
                                context,
                                com.zoho.desk.asap.common.R.drawable.zdp_ic_select
                            )
                        ).setHide(false)
                    }
                }

                "zpediticon" -> {
                    // The dropdown arrow is decorative, so accessibility is turned off for it.
                    viewData.setBasicAccessibilityData(
                        accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY
                    )
                    viewData.setImageData(
                        drawable = deskCommonUtil.getDrawable(
                            context,
                            com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow
                        )
                    )
                }
            }
        }
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        // The parent binds the bar first, then the done item's text is set; if no item has that
        // key, nothing happens.
        super.bindTopNavigation(items)
        items.find { it.key == "zpdone" }?.setData(deskCommonUtil.getString(context,com.zoho.desk.asap.common.R.string.DeskPortal_Options_done))
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when (actionKey) {
            "doneSelection" -> {
                 // Uses the same keys that initialize reads, so the result bundle carries all five
                 // current selections.
                 val bundle = Bundle()
                 bundle.putString("deptId", currentDepartmentId)
                 bundle.putString("ticketType", selectedTicketType)
                 bundle.putString("accountId", currentAccountId)
                 bundle.putString("departmentName", currentDepartmentName)
                 bundle.putString("accountName", currentAccountsName)
                 navHandler?.setResultAndFinish(reqKey,bundle)
            }

            "onDepartmentFilterClick" -> {
                // Both start as the current type; for an id other than the three type rows nothing
                // changes and the same row is simply redrawn. Example: selected 1101 and a tap on
                // 1102 gives oldItem 1101 and newItem 1102, and redrawing both moves the highlight
                // and the tick.
                var oldItem = selectedTicketType
                var newItem = selectedTicketType
                data?.let {
                    when (it.uniqueId) {
                        "1101" -> {
                            newItem = "1101"
                            oldItem = selectedTicketType
                            selectedTicketType = newItem
                        }
                        "1102" -> {
                            newItem = "1102"
                            oldItem = selectedTicketType
                            selectedTicketType = newItem
                        }
                        "1103" -> {
                            newItem = "1103"
                            oldItem = selectedTicketType
                            selectedTicketType = newItem
                        }
                    }
                }
                // Both rows are redrawn so that bindListItem runs again against the new
                // selectedTicketType; rows not in the map are skipped.
                viewDataMap[oldItem]?.let { uiHandler?.updateData(it) }
                viewDataMap[newItem]?.let { uiHandler?.updateData(it) }
            }

            "openLookup" -> {
                data?.let {
                    // This local request key, the row's unique id, hides the inherited reqKey, so
                    // the lookup result comes back to onResultData as 1002 or 1003; a null id
                    // returns from doPerform.
                    val reqKey = it.uniqueId
                    if (reqKey == null) return
                    navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(reqKey).add().passData(getBundle(actionKey,it)).build())
                }
            }
        }
    }

    /**
     * The screen title comes from the picklist row's field title. Only rows 1002 and 1003 add the
     * request key, field api name and currently selected id; any other row gets just the common
     * keys.
     */
    private fun getBundle(actionKey: String, data: ZPlatformPatternData?): Bundle {
        val bundle = Bundle()
        val fieldProperty = (data as? ZPlatformContentPatternData)?.data as? FieldProperty
        bundle.putString("screenTitle",fieldProperty?.title)
        bundle.putBoolean("isLookup",true)
        bundle.putBoolean("123001" ,true)
        when(data?.uniqueId) {
            "1002" -> {
                bundle.putString("reqKey","1002")
                bundle.putString("fieldApiName","departmentId")
                bundle.putString("selectedId",currentDepartmentId)
            }
            "1003" -> {
                bundle.putString("reqKey","1003")
                bundle.putString("fieldApiName","accountId")
                bundle.putString("selectedId",currentAccountId)
            }
        }
        return bundle
    }

    /**
     * The name and the id are each updated only if the result holds them, so a partial result
     * keeps the other earlier value.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        if (requestKey == "1003"){
            data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL)?.let {
                currentAccountsName = it
            }
            data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)?.let {
                currentAccountId = it
            }
            // If the row was never built, the new values are still kept and returned on done, but
            // nothing is redrawn.
            val filterItem = viewDataMap["1003"] ?: return
            (filterItem.data as? FieldProperty)?.value = currentAccountsName
            uiHandler?.updateData(filterItem)
        }else if (requestKey == "1002") {
            data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL)?.let {
                currentDepartmentName = it
            }
            data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)?.let {
                currentDepartmentId = it
            }
            val filterItem = viewDataMap["1002"] ?: return
            (filterItem.data as? FieldProperty)?.value = currentDepartmentName
            uiHandler?.updateData(filterItem)
        }
    }

}
