/*
 * Shows a department's ticket layouts as a searchable list and opens the ticket property editor
 * for the chosen one. getZPlatformListData has three paths: it reuses totalList when there is no
 * search text, filters totalList locally when there is search text, and otherwise takes layouts
 * from the repository's layoutsMap or requests them through ZDPortalAPI.getLayouts. Loaded layouts
 * reach onLayoutsLoaded. If there is exactly one layout, it is picked automatically and the list
 * screen is skipped; otherwise the list is shown. initialize must run first, because departmentId,
 * isDeptFinished and departmentName come from its arguments and getBundle forwards them.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zoho.desk.asap.api.ZDPortalAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.Layout
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.repositorys.LayoutsHandler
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

class LayoutsListBinder(var con : Context) : SearchableListBinder(con) {

    /**
     * The repository's layoutsMap is checked for this department before any network request is
     * made.
     */
    private val apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)

    /**
     * Stays "-1" unless initialize receives a departmentId, and serves as both the cache key and
     * the request parameter.
     */
    private var departmentId = "-1"
    private var isDeptFinished = false
    private var departmentName : String? = null
    /**
     * Set on every doPerform from the tapped item, or by onLayoutsLoaded when only one layout
     * exists; getBundle adds layout fields only while this is non-null.
     */
    private var selectedLayout : Layout? = null

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // If the item data is not a Layout, every view below binds null values instead of failing.
        val layout = data.data as? Layout
        items.forEach {
            when (it.key) {
                "zplogoimage" -> {
                    it.setImageData(
                        deskCommonUtil.getPlaceHolderText(layout?.layoutName),
                        null,
                        layout?.photoURL
                    )
                }
                "zptitle" -> {
                    zdpCommonUtil.bindSearchResult(it, searchString, layout?.layoutName)
                }
                "zpcontent" -> {
                    // A blank description falls back to the name, so a layout with layoutDesc "  "
                    // shows its name; the row hides only when both are blank.
                    val desc = if (!layout?.layoutDesc.isNullOrBlank()) layout?.layoutDesc else layout?.layoutName
                    zdpCommonUtil.bindSearchResult(
                        it,
                        searchString,
                        desc
                    )
                    it.hide = desc.isNullOrBlank()
                }
                "arrowIcon" -> {
                    // The arrow is decorative, so it is kept out of accessibility focus.
                    it.setBasicAccessibilityData(null,null,ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    it.setImageData(null,deskCommonUtil.getDrawable(context,R.drawable.zdp_ic_arrow_right))
                }
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        // Assigned for every action key, so an action without content data clears the selection to
        // null.
        selectedLayout = (data as? ZPlatformContentPatternData)?.data as? Layout
        if (actionKey == "onListItemClick") {
            triggerAnEvent(ZDPEvents.EventName.TICKETS_LAYOUTS_CLICK, ZDPEvents.EventScreen.TICKET_LAYOUTS_LIST,null, selectedLayout?.layoutName)
            // Unlike the single-layout path in onLayoutsLoaded, this navigation does not finish
            // the current screen.
            navHandler?.startNavigation(
                ZPlatformNavigationData.invoke().add().setNavigationKey("ticketPropertyEditorScreen")
                    .passData(getBundle(actionKey)).build()
            )
        }
    }

    override fun getBundle(actionKey: String): Bundle {
        // Department fields are always added; layout fields are added only once a layout is
        // selected.
        return super.getBundle(actionKey).apply {
            putString("departmentId", departmentId)
            putBoolean("isDeptFinished", this@LayoutsListBinder.isDeptFinished)
            if (selectedLayout != null) {
                putString("departmentName", departmentName)
                putString("layoutName", selectedLayout?.layoutName)
                putString("layoutId", selectedLayout?.id)
            }
        }
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (state: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // oldListData receives the previously shown list just before currentListData is replaced,
        // so it is reset on each call.
        oldListData.clear()
        // A reload without search text reuses the already loaded layouts and makes no request.
        if (totalList.isNotEmpty() && searchString.isNullOrBlank()) {
            oldListData.addAll(currentListData)
            currentListData.clear()
            currentListData.addAll(totalList)
            onListSuccess(totalList)
            return
        }
        if (!searchString.isNullOrBlank()) {
            // An empty search result uses the search-specific error image and message, with no
            // description.
            noDataErrorImg = com.zoho.desk.asap.common.R.drawable.zdp_ic_error_search
            noDataErrorImgDark = com.zoho.desk.asap.common.R.drawable.zdp_ic_error_search_night
            noDataErrorHeaderRes = com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_matching_results
            noDataErrorDescRes = ""
            val filterList = arrayListOf<ZPlatformContentPatternData>()
            // Case-insensitive substring match on name or description; for example, the search
            // "inc" matches a layout named "Incident".
            totalList.forEach {
                if (((it.data as? Layout)?.layoutName != null && ((it.data as? Layout)?.layoutName
                        ?: "").contains(
                        searchString!!, true
                    )) || ((it.data as? Layout)?.layoutDesc != null && ((it.data as? Layout)?.layoutDesc
                        ?: "").contains(
                        searchString!!, true
                    ))
                ) {
                    filterList.add(it)
                }
            }
            if (filterList.isNotEmpty()) {
                oldListData.addAll(currentListData)
                currentListData.clear()
                currentListData.addAll(filterList)
                onListSuccess(filterList)
            } else {
                // No matches is reported as a failure with code 104, not as an empty list.
                invokeOnFail(
                    onFail,
                    ZDPortalException(104, "No data"),
                    false
                )
            }
        } else {
            // These casts require both handler classes to implement the matching function types;
            // otherwise a ClassCastException is thrown here.
            val onLayoutsLoaded = LayoutsListCallback(this, onListSuccess) as (ArrayList<Layout>) -> Unit
            val onLayoutsFailed = LayoutsListErrorHandler(this, onFail) as (ZDPortalException) -> Unit
            val layoutsMap = apiRepository.layoutsMap
            // Layouts already fetched for this department are served from the repository cache
            if (!layoutsMap[departmentId].isNullOrEmpty()) {
                onLayoutsLoaded(layoutsMap[departmentId]!!)
                return
            }
            // Sends "-1" when initialize received no departmentId.
            val params = hashMapOf("departmentId" to departmentId)
            // LayoutsHandler gets the repository and departmentId along with both callbacks.
            ZDPortalAPI.getLayouts(
                LayoutsHandler(apiRepository, departmentId, onLayoutsLoaded, onLayoutsFailed),
                params
            )
        }
    }

    /**
     * A department's layouts arrived (run by LayoutsListCallback): one opens the ticket form at once,
     * several are listed.
     */
    fun onLayoutsLoaded(onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, layoutsList: ArrayList<Layout>) {
        val filterList = arrayListOf<ZPlatformContentPatternData>()
        layoutsList.forEach {
            filterList.add(ZPlatformContentPatternData(it.id,it))
        }
        // Replacing totalList lets later unfiltered reloads and searches work from these layouts.
        totalList.clear()
        totalList.addAll(filterList)
        // A single layout is chosen automatically and the editor is opened directly
        if (filterList.size == 1) {
            // The result is posted before navigating, while this screen is still active.
            navHandler?.setResult("layoutPassOnRes", bundleOf("layoutPassOnRes" to true))
            selectedLayout = layoutsList[0]
            val bundle = getBundle("onListItemClick")
            // This flag is only sent on this path, where the layout was chosen without user input;
            // the navigation below also finishes this screen.
            bundle.putBoolean("isLayoutFinished",true)
            navHandler?.startNavigation(
                ZPlatformNavigationData.invoke().passOn()
                    .passData(bundle).add()
                    .finishCurrentScreen().setNavigationKey("ticketPropertyEditorScreen")
                    .build())
        }
        else {
            // Runs on the first load only: search is allowed when there are more than five layouts
            // (6 enables it, 5 does not), and the top bar is re-rendered to reflect that.
            if (!isDataLoaded) {
                searchAllowed = filterList.size > 5
                isDataLoaded = true
                uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            }
            oldListData.addAll(currentListData)
            currentListData.clear()
            currentListData.addAll(filterList)
            onListSuccess(filterList)
        }
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (state: ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        arguments?.getString("departmentId")?.let {
            departmentId = it
        }
        // Keeps the current value when arguments is null; a missing key gives false.
        isDeptFinished = arguments?.getBoolean("isDeptFinished",false) ?: isDeptFinished
        // Becomes "" when the key is missing and null when there are no arguments.
        departmentName = arguments?.getString("departmentName","")
        // onSuccess is called before the titles are set and the segments are rendered.
        onSuccess()
        screenTitle = deskCommonUtil.getString(context,com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_addticket_title)
        chooseTitle = deskCommonUtil.getString(context,R.string.DeskPortal_Ticket_Label_choose_layout)
        // Both keys are handled in onResultData.
        navHandler?.subscribeForResult("resumeFromBackStackLayout")
        navHandler?.subscribeForResult("addTicketResLayout")
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)

    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        if (requestKey == "addTicketResLayout") {
            if(data != null){
                // Any non-null bundle sets needToCloseForm, whatever it contains.
                needToCloseForm = true
            }
        }
        else if (requestKey == "resumeFromBackStackLayout") {
            // Resumes only when the bundle explicitly carries resumeFromBackStack set to true.
            if (data?.getBoolean("resumeFromBackStack") == true) {
                resumeFromBackStack()
            }
        }
    }

    override fun retryAction() {
        super.retryAction()
        // Refreshing the UI after the base retry reloads the list data.
        uiHandler?.refresh()
    }

}
