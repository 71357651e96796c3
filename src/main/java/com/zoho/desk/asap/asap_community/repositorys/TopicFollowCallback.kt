/*
 * After a follow request on a topic succeeds, calls onSuccess first and then removes the topic
 * with topicId from the local topic table; failures only reach onError.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

class TopicFollowCallback(
    private val onSuccess : () -> Unit,
    private val repo: CommunityAPIRepo,
    private val topicId : String?,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityFollowCallback {
    override fun onFollowSuccess() {
        onSuccess()
        repo.communityDatabase.deskTopicDAO().removeTopic(topicId)
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }


}
