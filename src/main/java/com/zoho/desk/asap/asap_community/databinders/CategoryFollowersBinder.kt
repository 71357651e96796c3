package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * CategoryFollowersBinder - the users who follow a community category
 * (communityTopicParticipantListScreen without a topic id), missing from the tree and written from its
 * callers: a category's follower count (`CommunityCategoryBinder`, "zpFollowersClicked") opens it with
 * the category's id and a title of the count; the followers come a page of 25 at a time through the
 * repository's `getCategoryFollowers`.
 */
class CategoryFollowersBinder(c: Context) : CommunityUserListBinder(c, ZDPCommonConstants.COMMUNITY_ID) {

    private var categoryId: String? = null

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        categoryId = arguments?.getString("communityCategId")
        screenTitle = arguments?.getString("screenTitle")
    }

    override fun triggerDataFetch(onSuccess: (List<ASAPUser>, Boolean) -> Unit, onFail: (ZDPortalException) -> Unit) {
        val id = categoryId ?: return onFail(ZDPortalException(104, "No data"))
        communityRepository.getCategoryFollowers(id, fromIdx, onSuccess, onFail)
    }
}
