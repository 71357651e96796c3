/*
 * Runs a global search across the configured modules and shows the results as a paged list.
 * getZPlatformListData sends a request of 50 results from fromIndex, and
 * GlobalSearchResultCallback appends the results to currentListData and updates fromIndex and
 * hasMoreResults. New search strings arrive through onResultData on the ALL_ID subscription, which
 * clears the list and resets paging. Tapping a result runs doPerform, which stores that entry's
 * fields before calling getBundle. getBundle reads those fields to build the detail-screen bundle,
 * so the order of those steps matters.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle

import com.google.gson.JsonObject
import com.zoho.desk.asap.api.repositorys.DeskBaseAPIRepository
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

import java.util.HashMap

class GlobalSearchBinder(c:Context) : ZDPortalListBinder(c) {

    /**
     * Module names read from the "globalSearchPages" bundle entry and joined into a comma list for
     * each request.
     */
    private var searchModules: ArrayList<String>? = null
    private val repository = DeskBaseAPIRepository.getInstance(context)
    /**
     * The 1-based offset of the next page: the callback adds 50 after a full page, and
     * onResultData resets it to 1 for a new search string.
     */
    var fromIndex = 1
    /**
     * Written by the callback and true only when the last page had exactly 50 results.
     */
    var hasMoreResults: Boolean = false
    /**
     * entryId and the four fields below it describe the last tapped result; doPerform writes them
     * and getBundle reads them.
     */
    private var entryId: String? = null
    private var ticketNumber: String? = null
    private var topicSubject: String? = null
    private var articleTitle: String? = null
    private var categoryName: String? = null
    /**
     * The module of the last tapped result, which decides which keys getBundle adds.
     */
    var module: String? = null

    override fun initialize(bundle: Bundle?, onSuccess: () -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, listUIHandler: ZPlatformOnListUIHandler, navigationHandler: ZPlatformOnNavigationHandler) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        // Subscribing to ALL_ID lets onResultData receive search strings; onSuccess is called at
        // once, without loading any data.
        searchModules = bundle?.getStringArrayList("globalSearchPages")
        navHandler?.subscribeForResult(ZDPCommonConstants.ALL_ID)
        uiHandler?.renderSegmentUI(
            ZPlatformUIProtoConstants.ZPSegmentType.listItem
        )
        onSuccess()
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // For a module not matched below, these stay empty, so the subject and label bind as empty
        // and "" goes to getDisplayTimeString.
        var sub = ""
        var date = ""
        var contact = ""
        val json = data.data as JsonObject?
        if(json!=null){
            // Each read assumes the key exists, because a missing key makes get return null and
            // the asString call throws; module matching is case-sensitive, with lowercase
            // "tickets" but capitalised "Solutions" and "Community".
            val type = json["module"].asString
            when(type){
                "tickets"->{
                    sub = json["subject"].asString
                    contact = deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_myticket_title)
                    date = json["customerResponseTime"].asString
                }
                "Solutions"->{
                    sub = json["title"].asString
                    contact = deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_helpcenter_title)
                    date = json["createdTime"].asString
                }
                "Community"->{
                    sub = json["subject"].asString
                    contact = deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_community_title)
                    date = json["createdTime"].asString
                }
            }
            items.forEach {
                when (it.key) {
                    "subject" -> {
                        zdpCommonUtil.bindSearchResult(it,searchString,sub)
                    }
                    "dueDate" -> {
                        it.setData(
                            deskCommonUtil.getDisplayTimeString(context , date).toString()
                        )
                    }
                    "contactName" -> {
                        it.setData(
                            contact
                        )
                    }

                }

            }
        }
        return items
    }


    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        key: String?,
        isLoadMore: Boolean
    ) {

        // Cached results are returned unchanged unless loading more, so a rebind makes no new
        // request; onResultData clears this cache for a new search string.
        if (currentListData.isNotEmpty() && !isLoadMore) {
            onListSuccess(currentListData)
            return
        }

        val searchStr = searchString

        // A null or blank query shows the start-search empty state and sends no request.
        if (searchStr == null || searchStr.isBlank() ) {
            noDataErrorHeaderRes = R.string.DeskPortal_Label_start_search
            noDataErrorDescRes = ""
            noDataErrorImg = R.drawable.zdp_ic_start_search
            noDataErrorImgDark = R.drawable.zdp_ic_start_search_night
            onFail(ZPlatformUIProtoConstants.ZPUIStateType.noData)
            return
        }

        // These are set before the request so that an empty response, which the callback reports
        // as noData, shows the no-matching-results state.
        noDataErrorImg = R.drawable.zdp_ic_error_search
        noDataErrorImgDark = R.drawable.zdp_ic_error_search_night
        noDataErrorHeaderRes = R.string.DeskPortal_errormsg_no_matching_results
        noDataErrorDescRes = ""

        // Define the callback
        val callback = GlobalSearchResultCallback(
            binder = this,
            onFail = onFail,
            searchString = searchStr,
            onSuccess = onListSuccess
        )

        // With searchModules ["tickets", "Solutions"], toString gives "[tickets, Solutions]",
        // which becomes "tickets,Solutions"; on the second page, "from" is "51".
        val map: HashMap<String, String> = hashMapOf(
            "from" to fromIndex.toString(),
            "limit" to "50",
            // "[A, B]" becomes "A,B"
            "searchModule" to searchModules.toString().removeSurrounding("[", "]").replace(oldValue = " ", newValue = "", ignoreCase = false),
            "searchStr" to searchStr,
            "locale" to DeskCommonUtil.getInstance().getKBLocaleToSend(context)
        )

        // The response arrives asynchronously in the callback, which keeps searchStr so it can
        // drop results for a query that has since changed.
        repository.globalSearch(callback,map)
    }

    /**
     * Only a non-null search string different from the current one clears the list, resets
     * fromIndex to 1 and refreshes; refresh then fetches page 1 through getZPlatformListData, and
     * the same string again is ignored.
     */
    override fun onResultData(requestKey: String, bundle: Bundle?) {
        super.onResultData(requestKey, bundle)
        when (requestKey) {
            ZDPCommonConstants.ALL_ID -> {
                bundle?.let {
                    val newSearchString = bundle.getString("searchString")
                    if (newSearchString != null && newSearchString != searchString) {
                        searchString = newSearchString
                        currentListData.clear()
                        fromIndex = 1
                        uiHandler?.refresh()
                    }
                }
            }
        }
    }

    override fun retryAction() {
        super.retryAction()
        // The refresh goes back through getZPlatformListData, which returns the cached list if one
        // exists instead of requesting again.
        uiHandler?.refresh()
    }

    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        // For "openDetail", the keys follow the module stored by doPerform; "isLocked" and
        // "communityPermission" are put as null strings, and a null or unmatched module adds only
        // "isHideSideMenu".
        if (actionKey == "openDetail") {
            if(module!=null){
                when (module) {
                    "tickets" -> {
                        bundle.putString("ticketId", entryId)
                        bundle.putString("ticketNumber", ticketNumber)
                    }
                    "Community" -> {
                        bundle.putString("communityTopicId", entryId)
                        bundle.putString("topicSubject", topicSubject)
                        bundle.putString("isLocked", null)
                        bundle.putString("communityPermission", null)
                    }
                    "Solutions" -> {
                        bundle.putString("articleId", entryId)
                        bundle.putString("categoryName", categoryName)
                        bundle.putString("articleTitle", articleTitle)
                    }
                }
            }
            bundle.putBoolean("isHideSideMenu", true)
        }
        return bundle
    }

    override fun doPerform(
        actionKey: String,
        item: ZPlatformPatternData?
    ) {
        super.doPerform(actionKey, item)
        when (actionKey) {
            "openDetail" -> {
                // The item must be a ZPlatformContentPatternData holding a JsonObject, the same
                // data that the list callback stores for each result.
                val json = (item as ZPlatformContentPatternData).data as JsonObject?
                if(json!=null){
                    // entryId and module are stored before navigating because getBundle reads them
                    // to build the bundle that is passed on.
                    entryId = json["id"].asString
                    module = json["module"].asString
                    when (module) {
                        "tickets" -> {
                            // ticketNumber must be set before getBundle runs inside the navigation
                            // call below.
                            ticketNumber = json["ticketNumber"].asString
                            navHandler?.startNavigation(
                                ZPlatformNavigationData().add().setNavigationKey(
                                    "ticketDetailScreen" )
                                    .passData(
                                        getBundle(
                                        actionKey
                                    )
                                    )
                                    .build()
                            )
                        }
                        "Community" -> {
                            // The analytics event carries the result's "permalink", which must be
                            // present in the JSON.
                            triggerAnEvent(
                                ZDPEvents.EventName.SEARCH_TOPIC_CLICK,
                                ZDPEvents.EventScreen.GLOBAL_SEARCH,
                                null,
                                json["permalink"].asString
                            )
                            topicSubject = json["subject"].asString
                            navHandler?.startNavigation(
                                ZPlatformNavigationData().add().setNavigationKey(
                                    "communityTopicDetailScreen")
                                    .passData(
                                        getBundle(
                                        actionKey
                                    )
                                    ).build()
                            )
                        }
                        "Solutions" -> {
                            articleTitle = json["title"].asString
                            // The category name comes from the nested "category" object, and it is
                            // read before getBundle packs it.
                            categoryName = json["category"].asJsonObject.get("name").asString
                            triggerAnEvent(
                                ZDPEvents.EventName.SEARCH_ARTICLE_CLICK,
                                ZDPEvents.EventScreen.GLOBAL_SEARCH,
                                null,
                                json["permalink"].asString
                            )
                            navHandler?.startNavigation(
                                ZPlatformNavigationData().add().setNavigationKey(
                                    "kbArticleDetailScreen"
                                )
                                    .passData(
                                        getBundle(
                                        actionKey
                                    )
                                    ).build()
                            )
                        }
                    }
                }


        }
    }}

    override fun getLoadMoreOffset(): Int {
        // This matches the page size of 50 sent as "limit" in each request.
        return 50
    }
}
