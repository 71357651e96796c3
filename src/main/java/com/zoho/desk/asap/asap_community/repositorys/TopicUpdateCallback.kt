/*
 * Handles an updated topic and picks a local database update from two flags. Drafts and topics
 * awaiting approval leave the database untouched. Otherwise, a category update marks the topic's
 * category as having topics. Any other update overwrites the stored topic with topicId using an
 * entity built from the response. onSuccess always receives the server's topic.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopic
import com.zoho.desk.asap.asap_community.entities.TopicEntity

internal class TopicUpdateCallback(
    private val isDraft: Boolean,
    private val isCategoryUpdate: Boolean,
    private val repo: CommunityAPIRepo,
    private val topicId: String?,
    private val onSuccess: (CommunityTopic) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityUpdateTopicCallback {
    override fun onTopicUpdated(topicDetails: CommunityTopic) {
        topicDetails.let {
            if (it.status != "AWAITINGAPPROVAL" && !isDraft) {
                // isCategoryUpdate takes precedence: when it is true, the stored topic row is not
                // rewritten here.
                if (isCategoryUpdate) {
                    repo.communityDatabase.deskCommunityCategoryDAO()
                        .updateTopicsFlag(true, it.categoryId)
                } else {
                    repo.communityDatabase.deskTopicDAO().updateTopic(
                        topicId,
                        repo.gson.fromJson(
                            repo.gson.toJson(it),
                            TopicEntity::class.java
                        )
                    )
                }
            }
            onSuccess(it)
        }
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }


}
