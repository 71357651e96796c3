/*
 * Loads a paged list of community topics from the community repository and passes it to the
 * platform list UI. initialize reads the list type and screen title from the arguments, renders
 * the top bar, list and bottom bar segments, and subscribes for navigation results.
 * getZPlatformListData then reuses rows already held on a plain reload, stops when no further page
 * exists, and otherwise requests 25 items starting at fromIdx.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class MostPopDisTopicsListBinder(c: Context) : BaseListBinder(c) {

    override fun getZPlatformListData(onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
                                          onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, search: String?, isLoadMore: Boolean) {
        // A first-page call with rows already held returns them without a new request.
        if (!isLoadMore && currentListData.isNotEmpty()) {
            onListSuccess(currentListData)
            return
        }
        if (isLoadMore && !isLoadMoreAvailable) {
            return
        }
        // Uses "mostDiscussedTopics" when no listType was passed, and drops null entries before
        // conversion.
        communityRepository.getMostPopDisTopics(null,listType?:"mostDiscussedTopics", fromIdx, 25, { topicsList, hasMore, fromCache ->
            convertDataAndRenderList(topicsList.filterNotNull(),onListSuccess,hasMore,fromCache)
        }, {
            handleOnFailure(it, onListSuccess, onFail)
        })

    }

    override fun initialize(arguments: Bundle?, onSuccess: () -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, listUIHandler: ZPlatformOnListUIHandler, navigationHandler: ZPlatformOnNavigationHandler) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        arguments?.getString("listType")?.let {
            listType = it
        }
        arguments?.getString("screenTitle")?.let {
            screenTitle = it
        }
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        navHandler?.subscribeForResult("addTopicRes")
        // The community ID result is subscribed only when search is enabled.
        if (isSearchEnabled) {
            navHandler?.subscribeForResult(ZDPCommonConstants.COMMUNITY_ID)
        }
    }
}
