/*
 * Handles a newly created topic: unless it is awaiting approval, its category is flagged in the
 * local database as having topics, and then the topic goes to onSuccess.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopic

internal class TopicAddCallback(
    private val repo: CommunityAPIRepo,
    private val onSuccess : (CommunityTopic) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityAddTopicCallback {
    override fun onTopicAdded(topicDetails: CommunityTopic) {
        topicDetails.let {
            // A topic awaiting approval leaves the category flag unchanged but is still passed to
            // onSuccess.
            if (it.status != "AWAITINGAPPROVAL") {

                repo.communityDatabase.deskCommunityCategoryDAO()
                    .updateTopicsFlag(true, it.categoryId)
            }
            onSuccess(it)
        }
    }

    override fun onException(exception: ZDPortalException) {
      onError(exception)
    }


}
