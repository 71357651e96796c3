package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the community member's badge list (missing from the tree), the list of the member
 * dashboard's badges card (UserDashboardBinder): the member's badges, a page at a time, one row each;
 * `listener` reveals the card once badges came (the tree's ChatInputHolder, this list's answer handler).
 */
class BadgeListBinder(c: Context, private val userId: String, @JvmField val listener: () -> Unit) : ZDPortalListBinder(c) {

    private val communityAPIRepo = CommunityAPIRepo.getInstance(context)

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
        // As the points list, failures leave the card hidden.
        communityAPIRepo.getUserBadges(userId, fromIdx, { ChatInputHolder(onListSuccess, this).invoke(it) }, { })
    }
}
