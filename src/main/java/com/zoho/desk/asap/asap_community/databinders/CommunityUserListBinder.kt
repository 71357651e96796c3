/*
 * Base list binder for community users: subclasses only supply triggerDataFetch, and this class
 * turns the users into list rows, caches them in currentListData and drives load-more.
 * getZPlatformListData either fetches (on load-more or an empty cache) or replays the cache, and
 * both paths call onListLoaded before handing rows to the UI. Item and info clicks navigate with
 * the tapped user serialized to JSON under "userData". initialize turns search off and sets
 * user-specific empty-state images before rendering three segments.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

abstract class CommunityUserListBinder(
    c: Context,
    currentModuleId: String
) : ZDPortalListBinder(c, currentModuleId) {

    var communityRepository: CommunityAPIRepo = CommunityAPIRepo.getInstance(c)
    /**
     * Holds only the most recent page delivered by a fetch; the accumulated rows live in
     * currentListData.
     */
    var usersList: List<ASAPUser> = emptyList()
    /**
     * Remembered so a cache replay can restore the load-more state reported by the last successful
     * fetch.
     */
    private var lastHasMoreData = false

    // Hook called whenever list data has been handed to the UI.
    open fun onListLoaded() {}

    // Loads users; onSuccess receives them and whether more can be loaded.
    abstract fun triggerDataFetch(
        onSuccess: (List<ASAPUser>, Boolean) -> Unit,
        onFail: (ZDPortalException) -> Unit
    )

    override fun getLoadMoreOffset(): Int = 25

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // A missing payload, or one that is not an ASAPUser, is passed on as null.
        zdpCommonUtil.bindParticipantsListItem(
            data.data as? ASAPUser, items
        )
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // The base handler runs first for every action, including the two click keys handled
        // below.
        super.doPerform(actionKey, data)
        if (actionKey == "onInfoClick" || actionKey == "onItemClick") {
            // data is cast without a null check, so these actions expect content pattern data;
            // user becomes null when the payload is not an ASAPUser.
            val user = (data as ZPlatformContentPatternData).data as? ASAPUser
            navHandler?.startNavigation(
                ZPlatformNavigationData().add().passData(
                    Bundle().apply {
                        putString(
                            "userData",
                            gson.toJson(user)
                        )
                    }
                ).build()
            )
        }
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        searchText: String?,
        getOlderData: Boolean
    ) {
        // The repository is queried only for load-more or when nothing is cached. Otherwise cached
        // rows are replayed with load-more set as the last page reported.
        if (getOlderData || currentListData.isEmpty()) {
            // The success callback gets the page of users and whether more pages remain.
            triggerDataFetch(
                { users, hasMoreData ->
                    val userDataList = arrayListOf<ZPlatformContentPatternData>().apply {
                        this@CommunityUserListBinder.usersList = users
                        users.forEach {
                            add(ZPlatformContentPatternData(it.id, it))
                        }
                        // fromIdx advances by the number of rows in this page, e.g. 1 becomes 26
                        // after a page of 25 users.
                        fromIdx += size
                        // Appends rather than replaces, so currentListData grows across load-more
                        // pages while onListSuccess receives only the new page.
                        currentListData.addAll(this)
                    }
                    onListLoaded()
                    onListSuccess(userDataList)
                    lastHasMoreData = hasMoreData
                    // Load-more is toggled only after the new rows have been delivered.
                    uiHandler?.enableLoadMore(hasMoreData)
                },
                {
                    handleFetchError(it, onFail)
                }
            )
        } else {
            // Replays every cached row, not just the last page.
            onListLoaded()
            onListSuccess(currentListData)
            uiHandler?.enableLoadMore(lastHasMoreData)
        }
    }

    private fun handleFetchError(
        exception: ZDPortalException,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        when {
            // Code 101 with rows already shown goes to invokeOnFail with the extra true argument.
            currentListData.isNotEmpty() && exception.getErrorCode() == 101 -> {
                invokeOnFail(onFail, exception, true)
            }

            // Codes 106 or 104 after at least one page (fromIdx moved off 1) only stop load-more
            // without reporting a failure, so the shown rows stay.
            currentListData.isNotEmpty() && fromIdx != 1 && (exception.getErrorCode() == 106 || exception.getErrorCode() == 104) -> {
                uiHandler?.enableLoadMore(false)
            }

            else -> invokeOnFail(onFail, exception)
        }
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        // Search is disabled and the empty state uses user-specific images in light and dark
        // themes with an empty description.
        setSearchAvailable(false)
        setNoDataErrorImg(R.drawable.zdp_ic_no_users_error)
        setNoDataErrorImgDark(R.drawable.zdp_ic_no_users_error_night)
        setNoDataErrorDescRes("")
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    override fun retryAction() {
        // Retry only asks the UI handler to refresh; nothing is fetched here directly.
        uiHandler?.refresh()
    }
}
