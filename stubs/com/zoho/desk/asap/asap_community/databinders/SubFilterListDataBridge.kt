package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the topics filter's status sub-list (missing from the tree; TopicsFilterBinder nests it
 * under a topic type's row): the statuses (labels) that the stored topics of that type carry, each
 * titled by its `DeskPortal.Community.topic_status_*` string where there is one, as the topic lists
 * show a label; the selected one ticked. A tap returns the type and the status under the filter's
 * request key, the two values the topics list reads.
 */
class SubFilterListDataBridge(
    c: Context,
    private val filterType: String,
    private val selectedStatus: String?,
    private val requestKey: String?
) : ZDPortalListBinder(c, ZDPCommonConstants.COMMUNITY_ID) {

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        onSuccess()
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        val labels = CommunityAPIRepo.getInstance(context).communityDatabase.deskTopicDAO()
            .getTopicsBasedOnCategory("-1", filterType, null).mapNotNull { it.label }.distinct()
        if (labels.isEmpty()) onFail(ZPUIStateType.noData) else onListSuccess(ArrayList(labels.map { ZPlatformContentPatternData(it, statusTitle(it)) }))
    }

    private fun statusTitle(label: String): String {
        val name = label.replace(" ", "_")
        val id = context.resources.getIdentifier("DeskPortal.Community.topic_status_$name", "string", context.packageName)
        return if (id == 0) name else deskCommonUtil.getString(context, id)
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        for (view in items) {
            when (view.key) {
                "zpItemTitle" -> view.setData(data.data as? String)
                "zpTickIcon" -> view.isHide = data.uniqueId != selectedStatus
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        if (actionKey == "selectSubListItem") {
            navHandler?.setResultAndFinish(requestKey ?: return, Bundle().apply {
                putString("currentFilter", filterType)
                putString("currentFilterStatus", data?.uniqueId)
            })
        }
    }
}
