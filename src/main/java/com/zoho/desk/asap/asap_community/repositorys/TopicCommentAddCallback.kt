/*
 * Handles an added comment. Unless the comment is awaiting approval, the comment count of
 * categoryId is bumped in the database. The comment is then converted to a
 * CommunityTopicCommentEntity for onSuccess.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopicComment
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity

internal class TopicCommentAddCallback(
    private val repo: CommunityAPIRepo,
    private val categoryId: String?,
    private val commentId: String?,
    private val onSuccess: (CommunityTopicCommentEntity) -> Unit,
    private val onError: (ZDPortalException) -> Unit,
) : ZDPortalCallback.CommunityAddCommentCallback {
    override fun onException(exception: ZDPortalException) {
       onError(exception)
    }

    override fun onTopicCommentAdded(comment: CommunityTopicComment?) {
        // A null comment also passes this check, because null differs from the status string, so
        // the count is incremented.
        if(comment?.status != "AWAITINGAPPROVAL"){
            repo.communityDatabase.deskCommunityCategoryDAO().incrementCommentCount(categoryId)
        }
        val topicCommentEnt = repo.gson.fromJson(
            repo.gson.toJson(comment),
            CommunityTopicCommentEntity::class.java
        )
        // A non-null commentId given at construction overrides the id parsed from the response; a
        // null one keeps the parsed id.
        commentId?.let { topicCommentEnt.commentId = it }
        onSuccess(topicCommentEnt)
    }
}
