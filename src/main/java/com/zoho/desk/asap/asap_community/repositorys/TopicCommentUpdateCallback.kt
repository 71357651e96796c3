/*
 * Converts an updated comment into a CommunityTopicCommentEntity through a Gson round trip and
 * passes it to onSuccess; failures go to onError, and nothing is stored in the database.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopicComment
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity

internal class TopicCommentUpdateCallback(
    private val repo: CommunityAPIRepo,
    private val onSuccess: (CommunityTopicCommentEntity) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityUpdateCommentCallback {
    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }

    override fun onTopicCommentUpdated(comment: CommunityTopicComment?) {
        // Only fields whose JSON names match between the response comment and the entity carry
        // over.
        onSuccess(
            repo.gson.fromJson(
                repo.gson.toJson(comment), CommunityTopicCommentEntity::class.java
            )
        )
    }


}
