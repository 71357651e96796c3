/*
 * Runs a department picker for ticket creation. It loads departments from the tickets repository,
 * shows them as list rows and filters them locally by the search text. When the user moves on, it
 * passes the chosen department's id and name forward. The list is fetched once and cached in
 * totalList; later calls without search text reuse that cache, and calls with search text filter
 * it. doPerform records selectedDepartment before getBundle reads it. onResultData reacts to the
 * three result keys subscribed in initialize.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.entities.DepartmentEntity
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType

class DepartmentsListBinder(var con: Context): SearchableListBinder(con) {
    private var selectedDepartment: DepartmentEntity? = null
    private val apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)

    /**
     * Becomes true only when a "layoutPassOnRes" result carries true, and it is never reset here;
     * it gates resumeFromBackStack in onResultData.
     */
    private var layoutPassedOn = false

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        // Readiness is reported right away, without waiting for any department fetch.
        onSuccess()
        screenTitle = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_addticket_title)
        chooseTitle = deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Label_choose_dept)
        // These keys match the three branches handled in onResultData.
        navHandler?.subscribeForResult("resumeFromBackStackDepartment")
        navHandler?.subscribeForResult("layoutPassOnRes")
        navHandler?.subscribeForResult("addTicketResDept")
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
    }

    override fun retryAction() {
        super.retryAction()
        uiHandler?.refresh()
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        val departmentEntity = data.data as? DepartmentEntity
        // Uses the description unless it is null or blank, and otherwise falls back to the portal
        // name; for example, a description of "  " shows nameInCustomerPortal instead.
        val description = when {
            (departmentEntity?.description?.isBlank()?.not() == true) -> departmentEntity.description
            else -> departmentEntity?.nameInCustomerPortal
        }

        items.forEach {
            when(it.key){
                "zptitle" -> {
                    zdpCommonUtil.bindSearchResult(it, searchString, departmentEntity?.nameInCustomerPortal)
                }
                "zpcontent" -> {
                    zdpCommonUtil.bindSearchResult(it, searchString, description)
                    // The content row is hidden only when both the description and the portal name
                    // are null or blank.
                    it.hide = description.isNullOrBlank()
                }
                "zplogoimage" -> {
                    val placeholder = deskCommonUtil.getPlaceHolderText(departmentEntity?.nameInCustomerPortal)
                    val image = departmentEntity?.photoURL
                    it.setImageData(placeHolderText = placeholder, imageUrl = image)
                }
                "arrowIcon" -> {
                    // The arrow is decorative, so accessibility is disabled for it.
                    it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    val icon = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_arrow_right)
                    it.setImageData(drawable = icon)
                }
            }
        }
        return items
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, search: String?, isLoadMore: Boolean
    ) {
        // oldListData is emptied on every call and then refilled with the list shown just before
        // it is replaced, so it keeps only the previous snapshot.
        oldListData.clear()
        // Cached path: once departments are loaded and there is no search text, the stored list is
        // served again without another repository call.
        if (totalList.isNotEmpty() && (searchString.isNullOrBlank())) {
            oldListData.addAll(currentListData)
            currentListData.clear()
            currentListData.addAll(totalList)
            onListSuccess(totalList)
            return
        }
        // The search path never calls the repository, so if totalList is still empty every search
        // ends in the no-data failure.
        if(searchString.isNullOrBlank().not()){
            noDataErrorImg = com.zoho.desk.asap.common.R.drawable.zdp_ic_error_search
            noDataErrorImgDark = com.zoho.desk.asap.common.R.drawable.zdp_ic_error_search_night
            noDataErrorHeaderRes = com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_matching_results
            // An empty description string means the no-results state shows only the header.
            noDataErrorDescRes = ""
            // Matching ignores case and checks the name, the portal name and the description.
            // Entries whose data is not a DepartmentEntity never match.
            val data = totalList.filterTo(ArrayList()) { (it.data as? DepartmentEntity)?.name?.contains(searchString!!, true)==true
                    || (it.data as? DepartmentEntity)?.nameInCustomerPortal?.contains(searchString!!, true)==true
                    || (it.data as? DepartmentEntity)?.description?.contains(searchString!!, true)==true }
            // For example, the search text "bill" keeps a department named "Billing", because
            // matching ignores case.
            if(data.isNotEmpty()) {
                oldListData.addAll(currentListData)
                currentListData.clear()
                currentListData.addAll(data)
                onListSuccess(data)
            }else{
                // No matches are reported through invokeOnFail with a no-data exception rather
                // than through onListSuccess with an empty list.
                invokeOnFail(onFail, ZDPortalException(104, "No data"), false)
            }
            return
        }
        // Reached only when nothing is cached and there is no search text; getDepartments supplies
        // the success callback.
        apiRepository.fetchDepartments(getDepartments(onListSuccess), { checkDataAndInvokeOnFail(onFail, it) })
    }

    private fun getDepartments(onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit): (ArrayList<DepartmentEntity>) -> Unit =
        { departmentsList ->
            val listData = arrayListOf<ZPlatformContentPatternData>()
            departmentsList.forEach {
                // Departments with a null id are dropped, so with three fetched and one missing
                // its id, two rows remain; the size check below counts only the kept rows.
                val id = it.id
                if (id!=null) {
                    listData.add(ZPlatformContentPatternData(id, it))
                }
            }
            totalList.clear()
            totalList.addAll(listData)
            when(listData.size) {
                // A single department is chosen automatically and the flow moves on to the layout screen
                1 -> {
                    // listData holds only DepartmentEntity data, so this cast holds; onListSuccess
                    // is not called in this branch, because the screen navigates away instead.
                    selectedDepartment = listData[0].data as DepartmentEntity
                    navHandler?.startNavigation(
                        ZPlatformNavigationData.invoke()
                            .passOn()
                            .add()
                            .passData(getBundle("onListItemClick").apply {
                                // Together with finishCurrentScreen, this flag marks the
                                // department step as done, and the picker closes as the layout
                                // screen opens.
                                putBoolean("isDeptFinished", true)
                            })
                            .finishCurrentScreen()
                            .setNavigationKey("ticketLayoutScreen")
                            .build()
                    )
                }
                else -> {
                    // Runs only on the first load: search is offered only above five departments,
                    // so six enables it and five does not. An empty result also lands in this
                    // branch, and onListSuccess then receives an empty list.
                    if(isDataLoaded.not()) {
                        searchAllowed = (listData.size>5)
                        isDataLoaded = true
                        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
                    }
                    oldListData.addAll(currentListData)
                    currentListData.clear()
                    currentListData.addAll(listData)
                    onListSuccess(listData)
                }
            }
        }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when(requestKey) {
            "resumeFromBackStackDepartment" -> {
                val b = data?.getBoolean("resumeFromBackStack")
                // Resuming requires both a true resumeFromBackStack flag and an earlier pass-on
                // from the layout screen.
                if(b == true && layoutPassedOn) {
                    resumeFromBackStack()
                }
            }
            "layoutPassOnRes" -> {
                if(data?.getBoolean("layoutPassOnRes") == true) {
                    layoutPassedOn = true
                }
            }
            "addTicketResDept" -> {
                // Any non-null bundle sets needToCloseForm; its contents are not read.
                data?.let {
                    needToCloseForm = true
                }
            }
        }
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        // This is set before the key is checked, so every action overwrites the selection, and a
        // payload that is not a department entry sets it to null.
        selectedDepartment = (data as? ZPlatformContentPatternData)?.data as? DepartmentEntity
        when(actionKey) {
            "onListItemClick" -> {
                triggerAnEvent(ZDPEvents.EventName.TICKETS_DEPARTMENTS_CLICK, ZDPEvents.EventScreen.TICKET_DEPARTMENTS_LIST, null, selectedDepartment?.nameInCustomerPortal)
                navHandler?.startNavigation(ZPlatformNavigationData.invoke()
                    .add()
                    .passData(getBundle(actionKey))
                    .build())
            }
        }
    }

    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        // Search bundles never carry the department id or name; other bundles carry them only when
        // a department is selected.
        if(actionKey != "zpsearch") {
            selectedDepartment?.let {
                bundle.putString("departmentId", it.id)
                bundle.putString("departmentName", it.nameInCustomerPortal)
            }
        }
        return bundle
    }
}
